/*
 * Loads a route's details through GetDetailLineById and tracks which pager page, map or stops, is
 * selected. Construction emits Loading, then emits Content once the use case returns. Content
 * starts on MAP and carries the route and a brand list split from a comma-joined string. Both
 * button handlers copy the current Content and change only the selected page.
 */
package com.alreto.intermedio.ui.route

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alreto.intermedio.domain.Route
import com.alreto.intermedio.usecases.GetDetailLineById
import kotlinx.coroutines.launch

class RouteViewModel(
    private val idRoute: String,
    private val routeBrands: String,
    private val getDetailLineById: GetDetailLineById
) : ViewModel() {

    enum class ViewPagePageOption { MAP, STOPS }

    sealed class UiModel {
        object Loading : UiModel()
        data class Content(
            val viewPagerSelectedPage: ViewPagePageOption,
            val route:Route,
            val brands:List<String>) :
            UiModel()
    }

    private val _model = MutableLiveData<UiModel>()

    val model: LiveData<UiModel>
        get() = _model


    init {
        getDefaultUiModel()
    }

    private fun getDefaultUiModel() {
        viewModelScope.launch {
            // Update View with loading state
            _model.value = UiModel.Loading

            // This suspends inside the coroutine, so Loading stays visible until it returns; if it
            // throws, no Content is emitted.
            val route = getDetailLineById(idRoute)

            // Spaces are kept, so "A, B" yields "A" and " B".
            val brands = routeBrands.split(",")

            _model.value =
                UiModel.Content(ViewPagePageOption.MAP, route, brands)
        }
    }



    fun onRouteDetailButtonPressed() {
        // Pressing before loading finishes throws, because the model still holds Loading.
        val content = model.value as UiModel.Content
        _model.value = content.copy(viewPagerSelectedPage = ViewPagePageOption.STOPS)
    }

    fun onRouteMapButtonPressed() {
        val content = model.value as UiModel.Content
        _model.value = content.copy(viewPagerSelectedPage = ViewPagePageOption.MAP)
    }


}
