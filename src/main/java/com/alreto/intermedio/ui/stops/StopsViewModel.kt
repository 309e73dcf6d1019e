/*
 * Holds the stops screen's state as a single LiveData of UiModel and rewrites it in response to UI
 * events. Reading model for the first time starts a coroutine that builds a default Content. That
 * Content holds the user, their last location and empty stop lists. Tab presses, the favourites
 * preference and incoming stop lists each replace Content with a modified copy. Marker clicks
 * briefly emit a Navigation value and then restore the previous Content. The handlers cast the
 * current value to Content, so they rely on that first load having finished.
 */
package com.alreto.intermedio.ui.stops

import android.content.Context
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alreto.intermedio.domain.FavouriteStopItem
import com.alreto.intermedio.domain.User
import com.alreto.intermedio.domain.pojos.StopPojo
import com.alreto.intermedio.ui.common.MapsUtils
import com.alreto.intermedio.usecases.GetUser
import com.alreto.intermedio.usecases.UpdateUserConfigInServer
import kotlinx.coroutines.launch

/**
 * Devuelve los datos que se cargan en la UI, a partir de los eventos recibidos por la misma.
 * Las llamadas a los Casos de Uso se hacen (preferiblemente) desde el ViewModel.
 */
class StopsViewModel(
    private val context: Context,
    private val getUser: GetUser,
    private val updateUserConfigInServer: UpdateUserConfigInServer
) : ViewModel() {

    /**
     * Private mutable state behind model; only this class writes to it.
     */
    private val _model : MutableLiveData<UiModel> = MutableLiveData()
    /**
     * The first read has a side effect: it launches the default load and returns the LiveData at
     * once, so the value stays null until that coroutine sets it.
     */
    val model: LiveData<UiModel> get() = run {
        if (_model.value == null)
            getDefaultUiModel()
        _model
    }
    
    /**
     * Carga el UiModel del modo Contenido inicial
     */
    private fun getDefaultUiModel(){
        // Runs in viewModelScope, so the load is cancelled if the ViewModel is cleared before
        // getUser returns.
        viewModelScope.launch {
            val user = getUser()

            _model.value =  UiModel.Content(
                viewPagerSelectedPage =
                    if(numCreations == 1 && user != null && user.initWithFavStops){
                        StopsViewPagerPageOption.FAVOURITES
                    }else{
                        StopsViewPagerPageOption.CLOSEST
                    },
                userLocation = MapsUtils.getLastLocationAsync(context),
                closestStops = emptyList(),
                favouriteStops = emptyList(),
                user = user,
                refreshMap = true,
                firsTime = true
            )
        }
    }

    init {
        // Counts every construction; the count is never decremented.
        numCreations++
    }

    companion object{
        /**
         * Shared by all instances through the companion object, which is what makes the
         * numCreations == 1 check work across recreations.
         */
        var numCreations = 0
    }

    /**
     * Carga el UiModel del modo Contenido para la pestaña de "Todas las paradas"
     */
    fun onClosestStopsButtonPressed() {
        // Throws ClassCastException if the value is still null or is not Content.
        val model = _model.value as UiModel.Content
        _model.value = model.copy(
            viewPagerSelectedPage = StopsViewPagerPageOption.CLOSEST, refreshMap = true, firsTime = false
        )
    }

    /**
     * Carga el UiModel del modo Contenido para la pestaña de "Paradas favoritas"
     */
    fun onFavouriteStopsButtonPressed() {
        viewModelScope.launch {
            val model = _model.value as UiModel.Content
            _model.value = model.copy(
                    viewPagerSelectedPage = StopsViewPagerPageOption.FAVOURITES,
                    refreshMap = true, firsTime = false
            )
        }
    }

    /**
     * Checkeo de si la app debe iniciar con la pestaña de "Paradas favoritas" o con la de Todas
     */
    fun onInitWithFavStopsChecked(checked: Boolean) {
        viewModelScope.launch {
            val model = _model.value as UiModel.Content
            // Requires a loaded user; a null user throws here.
            val user = model.user!!.copy(initWithFavStops = checked)
            // The server is updated first, and the new Content is published only after this call
            // returns.
            updateUserConfigInServer(user)
            _model.value = model.copy(user = user, refreshMap = true, firsTime = false)
        }
    }

    fun onMarkerClick(stop: StopPojo){
        val model = _model.value
        // LiveData.setValue notifies active observers synchronously, so they receive Navigation
        // and then the previous Content right away, which keeps the screen state intact after
        // navigating.
        _model.value = UiModel.Navigation(stop.id_Bus_Stop, stop.id_line)
        _model.value = model!!
    }

    fun onMarkerClick(stop: FavouriteStopItem){
        val model = _model.value
        // Same as the StopPojo overload, but the line id is taken from the item's favouriteLine.
        _model.value = UiModel.Navigation(stop.idStop, stop.favouriteLine.id_line)
        _model.value = model!!
    }

    /**
     * Recibe (desde la UI) los datos de paradas y los carga en el Modelo
     */
    fun updateMapWithStops(
        userLocation: Location,
        closestStops: List<StopPojo>?,
        favouriteStops: List<FavouriteStopItem>?,
        viewPagerSelectedPage: StopsViewPagerPageOption,
        refreshMap: Boolean
    ) {
        viewModelScope.launch {
            // If the default load has not set a value yet, the same default is built here, but
            // with firsTime false.
            if (_model.value == null){
                val user = getUser()

                _model.value = UiModel.Content(
                        viewPagerSelectedPage =
                            if(numCreations == 1 && user != null && user.initWithFavStops){
                                StopsViewPagerPageOption.FAVOURITES
                            }else{
                                StopsViewPagerPageOption.CLOSEST
                            },
                        userLocation = MapsUtils.getLastLocationAsync(context),
                        closestStops = emptyList(),
                        favouriteStops = emptyList(),
                        user = user,
                        refreshMap = true,
                        firsTime = false
                )
            }
            val model = _model.value as UiModel.Content
            // The page argument only decides which list is replaced; the model keeps its own
            // selected page, and the other list is carried over.
            _model.value = when(viewPagerSelectedPage){
                StopsViewPagerPageOption.FAVOURITES ->{
                    model.copy(closestStops = model.closestStops,
                            favouriteStops = favouriteStops!!,
                            userLocation = userLocation,
                            viewPagerSelectedPage = model.viewPagerSelectedPage, refreshMap = refreshMap, firsTime = false)
                }
                StopsViewPagerPageOption.CLOSEST->{
                    // Every closest stop has indexColorIcon set to -1 before storing, and
                    // closestStops must be non-null for this page.
                    val resetleStops = closestStops!!.map { stop->
                       stop.copy( indexColorIcon = -1)
                    }
                    model.copy(closestStops = resetleStops,
                            favouriteStops = model.favouriteStops,
                            userLocation = userLocation,
                            viewPagerSelectedPage = model.viewPagerSelectedPage, refreshMap = refreshMap, firsTime = false)
                }
            }
        }
    }

    /**
     * These are the states the screen observes: Navigation carries the stop and line ids to open,
     * and Content carries everything the map and tabs render.
     */
    sealed class UiModel {

        object Loading : UiModel()
        class Navigation (
            val idStop: Int,
            val idLine: Int
        ) : UiModel()
        /**
         * Evento de contenido.
         */
        data class Content(
            val viewPagerSelectedPage: StopsViewPagerPageOption,
            val userLocation: Location,
            val closestStops: List<StopPojo>,
            val favouriteStops: List<FavouriteStopItem>,
            val user: User?,
            val refreshMap :Boolean,
            val firsTime :Boolean
        ) : UiModel()
    }

    /**
     * Identifies the two view-pager tabs, one for closest stops and one for favourite stops.
     */
    enum class StopsViewPagerPageOption { CLOSEST, FAVOURITES }

}
