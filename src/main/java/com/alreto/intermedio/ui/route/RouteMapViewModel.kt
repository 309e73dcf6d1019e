package com.alreto.intermedio.ui.route

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alreto.intermedio.domain.Route
import com.alreto.intermedio.domain.RoutePath
import com.alreto.intermedio.domain.Stop
import com.alreto.intermedio.ui.common.MapsUtils
import com.alreto.intermedio.usecases.GetRouteById
import kotlinx.coroutines.launch

/**
 * idRoute can be changed, and refresh reads it each time it runs, so setting it before a refresh
 * loads a different route.
 */
class RouteMapViewModel constructor(
    var idRoute: String,
    private val route: Route,
    private val getRouteById: GetRouteById
) : ViewModel() {
    // Variable para manipular el objeto UiModel desde el ViewModel
    private val _model: MutableLiveData<UiModel> = MutableLiveData()
    val model: LiveData<UiModel>
        get() = _model

    // Variable para manipular el objeto UserModel desde el ViewModel
    private val _userModel: MutableLiveData<UserModel> = MutableLiveData()
    val userModel: LiveData<UserModel>
        get() = _userModel

    // Define la definicion UiModel del View (Activity, Fragments)
    sealed class UiModel {
        // Muestra el modelo principal de la vista
        data class Content(
            val route: Route,
            val routeStopsList: List<Stop>,
            val routePathList: List<RoutePath>,
            val adjustMap: Boolean
        ) : UiModel()

        /**
         * This is emitted and right away replaced by the previous Content with adjustMap set to
         * false. Only observers that are active at that moment receive it, and the map is not
         * fitted again.
         */
        data class NavigateStop(
            val idStop: Int,
            val idLine: Int,
            val idRoute: String
        ) : UiModel()
    }

    // Define la definicion UserModel del View (Activity, Fragments)
    sealed class UserModel {
        // Muestra el modelo del usuario
        data class UserLocation(
            val userLocation: Location
        ) : UserModel()
    }

    // Constructor
    init {
        // Both LiveData get a placeholder value on creation, so observers receive an empty Content
        // and a generic location before any load finishes.
        getDefaultUiModel()
        getDefaultUserModel()
    }

    // Crea el modelo principal por let's say default
    private fun getDefaultUiModel() {
        viewModelScope.launch {
            _model.value = UiModel.Content(
                route = Route(),
                routeStopsList = emptyList(),
                routePathList = emptyList(),
                adjustMap = true
            )
        }
    }

    // Crea el modelo del usuario para inicializar los campos
    private fun getDefaultUserModel() {
        viewModelScope.launch {
            _userModel.value = UserModel.UserLocation(MapsUtils.LOCATION_GENERIC)
        }
    }

    /**
     * The route loads only once the map exists, so the first Content with adjustMap true can fit
     * the map to the loaded route.
     */
    fun onGoogleMapReady() {
        refresh()
    }

    fun refresh() {
        viewModelScope.launch {
            // The route, its stops and its path all come from getRouteById.
            val routeUpdate = getRouteById(idRoute)
            val routeStops: List<Stop> = routeUpdate.stops
            val routePath: List<RoutePath> = routeUpdate.path
            _model.value =
                UiModel.Content(routeUpdate, routeStops, routePath, true)
        }
    }

    // Pulsar Click en la lista de paradas
    fun onRouteStopClicked(stop: Stop) {
        // Crear una variable del modelo actual para acceder a sus variables
        val currentModel = model.value as UiModel.Content

        // Genera un modelo nuevo con el estado y el id de la parada seleccionada
        // y se envia para dirigirse a la admin de pantallas
        _model.value = UiModel.NavigateStop(
            stop.idStop,
            currentModel.route.id_line,
            currentModel.route.id_route
        )
        // Modelo anterior con adjustMap en FALSE
        _model.value = currentModel.copy(adjustMap = false)
    }

    // Obtiene el cambio de ubicacion y genera el nuevo modelo de usuario
    fun onUserLocationChanged(location: Location) {
        viewModelScope.launch {
            _userModel.value = UserModel.UserLocation(location)
        }
    }
}
