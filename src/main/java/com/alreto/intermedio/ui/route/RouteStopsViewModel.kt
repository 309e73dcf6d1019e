/*
 * Publishes the stops of one route as LiveData and turns a stop tap into a navigation event for
 * the view. Construction posts Content with route.stops from viewModelScope. The click handler
 * reuses the Content that is already shown and builds the event from the stop's id plus the
 * route's line and route ids.
 */
package com.alreto.intermedio.ui.route

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alreto.intermedio.domain.Route
import com.alreto.intermedio.domain.Stop
import kotlinx.coroutines.launch

class RouteStopsViewModel(
    private val route: Route
) : ViewModel() {

    sealed class UiModel {
        class Content(val routeStopsList: List<Stop>) : UiModel()
        class NavigateStop(val idStop: Int, val idLine: Int, val idRoute: String) : UiModel()
    }

    private val _model = MutableLiveData<UiModel>()

    val model: LiveData<UiModel>
        get() = _model

    init {
        getDefaultUiModel()
    }

    private fun getDefaultUiModel() {
        viewModelScope.launch {
            _model.value = UiModel.Content(route.stops)
        }
    }


    fun onRouteStopClicked(stop: Stop) {
        // The cast requires that the initial Content has already been posted; a null or any other
        // value throws here.
        val content = model.value as UiModel.Content
        // Emit the navigation event, then restore the previous content state
        _model.value = UiModel.NavigateStop(stop.idStop, route.id_line, route.id_route)
        _model.value = content
    }
}
