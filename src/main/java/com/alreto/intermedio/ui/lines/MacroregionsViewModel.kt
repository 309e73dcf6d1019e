/*
 * Holds the macroregion screen's state as a single LiveData of UiModel values: state lists, a
 * loading marker and one-shot navigation events. Reading model for the first time starts a load
 * with empty ids, and a later getDefaultUiModel call reloads for a chosen region. Click handlers
 * push a navigation event, restore the previous content, then log an analytics event through
 * registerEvent.
 */
package com.alreto.intermedio.ui.lines

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alreto.intermedio.data.server.datasources.AnalyticsDataSource
import com.alreto.intermedio.domain.DomainStatesInfo
import com.alreto.intermedio.domain.pojos.LineListElementPojo
import com.alreto.intermedio.ui.header.HeaderViewModel
import com.alreto.intermedio.usecases.GetStatesInfo
import com.alreto.intermedio.usecases.RegisterEvent
import kotlinx.coroutines.launch

class MacroregionsViewModel(
    private val getStateList: GetStatesInfo,
    private val registerEvent: RegisterEvent

): ViewModel() {

    sealed class UiModel {
        class NavigateLineMacroregion(
            val idLineMacro: Int,
            val regionName:String,
        ) : UiModel()
        class NavigateLine(
            val idLine: Int,
        ) : UiModel()

        class NavigateRoute(
            val idRoute: String,
        ) : UiModel()

        class NavigateIncident(
            val idIncident: Int,
            val idLine: Int,
        ) : UiModel()

        data class StatesContent(
            var states: List<DomainStatesInfo>,
        ) : UiModel()

        data class Content(
            val lineTypeIds: kotlin.collections.List<Int>,
            val lineListElements: kotlin.collections.List<LineListElementPojo>,
            val selectedLineType: HeaderViewModel.LineTypeOption
        ) : UiModel()

        object Loading : UiModel()

        object NavigateIncidents : UiModel()
    }

    private val _model = MutableLiveData<UiModel>()
    val model: LiveData<UiModel>
        get() {
            // The first read with no value yet starts the default load, so observers need no
            // separate init call.
            if (_model.value == null) {
                getDefaultUiModel("","")
            }
            return _model
        }

    fun getDefaultUiModel(idMacroRegion: String, desMacroRegion:String) {
        viewModelScope.launch {
            // Loading is shown first, and StatesContent replaces it once getStateList returns.
            _model.value = UiModel.Loading
            _model.value = UiModel.StatesContent(getStateList(idMacroRegion,desMacroRegion))
        }
    }



    fun onMacroregionElementClicked(idRegion: String, lineListElement: String) {
        val content = _model.value
        // toInt throws NumberFormatException if idRegion is not numeric.
        _model.value = UiModel.NavigateLineMacroregion(idRegion.toInt(),lineListElement)
        // Putting the old value back after the event means a re-subscribing observer sees the
        // content, not the navigation again. setValue delivers each value to active observers at
        // once, so the event is still seen.
        _model.value = content
        onMecroregionElementClicked(lineListElement)
    }

    fun onMecroregionElementClicked(lineListElement: String) {
        viewModelScope.launch {
            registerEvent.invoke(AnalyticsDataSource.EventType.SECCION_RUTAS.type,
                AnalyticsDataSource.Params.CLICK_DETAIL.param, lineListElement)
        }
    }

    fun onMapsEntryShowed() {
        viewModelScope.launch {
            registerEvent.invoke("screen_view",
                "screen_name", AnalyticsDataSource.Rutas.RUTAS.msg)
        }
    }


}
