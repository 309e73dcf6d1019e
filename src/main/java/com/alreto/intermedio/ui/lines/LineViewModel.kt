/*
 * Holds the line screen's state as one LiveData stream of UiModel values. The first read of model,
 * while no value is set, launches a coroutine that emits Loading, fetches the route list for
 * idLine and then emits Content. Navigation is signalled on the same stream with NavigateRoute,
 * either briefly before Content is restored or as a value that stays.
 */
package com.alreto.intermedio.ui.lines

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alreto.intermedio.domain.pojos.RouteListElementPojo
import com.alreto.intermedio.usecases.GetRouteListElementsByLineId
import kotlinx.coroutines.launch

class LineViewModel (
    private val idLine: Int,
    private val getRouteListElementsByLineId: GetRouteListElementsByLineId
) : ViewModel() {

    sealed class UiModel {
        object Loading : UiModel()
        class Content(val routeListElements: List<RouteListElementPojo>) : UiModel()
        class NavigateRoute(val id_route: String, val cleanStack: Boolean) : UiModel()
    }

    private val _model = MutableLiveData<UiModel>()
    val model: LiveData<UiModel>
        get() {
            if (_model.value == null) getDefaultUiModel()
            return _model
        }

    private fun getDefaultUiModel(){
        viewModelScope.launch {
            _model.value = UiModel.Loading
            val routeListElements = getRouteListElementsByLineId(idLine)
            _model.value = UiModel.Content(routeListElements = routeListElements)
        }

    }

    fun onRouteListElementClicked(lineListElement: RouteListElementPojo) {
        // The cast throws ClassCastException if a click arrives before Content is present, for
        // example while Loading is still the current value.
        val currentModel = _model.value as UiModel.Content
        // Emit a one-shot navigation event, then restore the current content
        _model.value = UiModel.NavigateRoute(lineListElement.id_route, false)
        _model.value = currentModel
    }

    fun navigateTo(idRoute: String) {
        // This sets cleanStack to true, and unlike a click, the previous content is not restored
        // afterwards, so NavigateRoute stays the current value.
        _model.value = UiModel.NavigateRoute(idRoute, true)
    }


}
