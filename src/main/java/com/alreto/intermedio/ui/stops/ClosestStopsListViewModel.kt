package com.alreto.intermedio.ui.stops

import android.content.Context
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alreto.intermedio.domain.pojos.StopPojo
import com.alreto.intermedio.ui.common.MapsUtils
import com.alreto.intermedio.usecases.GetClosestStops
import kotlinx.coroutines.launch

class ClosestStopsListViewModel(
    private val context: Context,
    private val getClosestStops: GetClosestStops
) : ViewModel() {

    private val _model: MutableLiveData<UiModel> = MutableLiveData()
    val model: LiveData<UiModel>
        get() {
            // The first read starts loading, and later reads return the existing state without
            // reloading.
            if (_model.value == null) getDefaultUiModel()
            return _model
        }

    private fun getDefaultUiModel() {
        viewModelScope.launch {
            _model.value =
                UiModel.Loading // Valor temporal mientras se cargan los datos
            // The location must come first because its coordinates feed the stop query.
            val userLocation = MapsUtils.getLastLocationAsync(context)
            val stopsList =
                getClosestStops(userLocation.latitude, userLocation.longitude)
            _model.value = UiModel.Content(
                stopsList = stopsList,
                userLocation = userLocation
            )
        }
    }

    /**
     * Casting throws if this is called before Content is set. setValue delivers each state at once
     * to active observers, so they see Loading, NavigateStop (idLine -1), then Content again.
     */
    fun onStopClicked(stop: StopPojo) {
        // guardar el modelo actual de la pantalla o contenido
        val content = _model.value as UiModel.Content
        //forzar el cambio en el LiveData de la fuente por defecto
        _model.value = UiModel.Loading
        //emitir el cambio hacia la actividad para que navegue a la otra
        _model.value = UiModel.NavigateStop(stop.id_Bus_Stop, -1)
        // volver a establecer el estado de la pantalla original
        _model.value = content

    }

    sealed class UiModel {
        object Loading : UiModel()
        class Content(val userLocation: Location, val stopsList: List<StopPojo>) : UiModel()
        class NavigateStop(val idStop: Int, val idLine: Int) : UiModel()
    }
}
