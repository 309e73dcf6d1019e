package com.alreto.intermedio.ui.lines

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alreto.intermedio.domain.LineInRegionData
import com.alreto.intermedio.usecases.GetLinesInRegion
import kotlinx.coroutines.launch

class LinesInRegionViewModel(
    private val idMacroregion: Int,
    private val nameMacroregion: String,
    private val getLinesInRegion: GetLinesInRegion): ViewModel() {

    sealed class UiModel {
        class Content(
            val nameMacroregion: String,
            val lines: List<LineInRegionData>) : UiModel()
        class NavigateBusLine(val idLine: Int) : UiModel()
        object Loading : UiModel()
    }

    private val _model = MutableLiveData<UiModel>()

    // Starts loading the lines the first time the model is read without a value
    val model: LiveData<UiModel>
        get() {
            if (_model.value == null){
                getDefaultUiModel()
            }
            return _model
        }

    private fun getDefaultUiModel() {
        // viewModelScope runs on the main dispatcher, so Loading is set before the lines are
        // fetched. Content replaces it only after getLinesInRegion returns.
        viewModelScope.launch {
            _model.value = UiModel.Loading
            _model.value = UiModel.Content(
                nameMacroregion,
                getLinesInRegion(idMacroregion.toString())
            )
        }
    }

    /**
     * idLine must be a decimal integer string, or toInt throws NumberFormatException.
     */
    fun onBusLineElementClicked(idLine: String, descLine: String) {
        // Observers see the navigation event, then Content again, so a re-created list does not
        // replay the navigation.
        val content = _model.value
        _model.value = UiModel.NavigateBusLine(
            idLine = idLine.toInt()
        )
        _model.value = content
    }

}
