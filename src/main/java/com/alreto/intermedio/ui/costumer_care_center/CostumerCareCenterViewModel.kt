/*
 * Exposes the customer care center URL to the UI as LiveData. Each read of model made while no
 * value is set yet launches a coroutine in viewModelScope. That coroutine calls the use case and
 * stores a Content holding the returned string. Once a value exists, reads return the same
 * LiveData without another request.
 */
package com.alreto.intermedio.ui.costumer_care_center

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alreto.intermedio.usecases.GetCostumerCareCenterURL
import kotlinx.coroutines.launch

class CostumerCareCenterViewModel(
    private val getCostumerCareCenterURL: GetCostumerCareCenterURL
) : ViewModel() {

    sealed class UiModel {
        data class Content(
            val holaCostumerCareCenterURL: String
        ) : UiModel()
    }

    private val _model = MutableLiveData<UiModel>()

    val model: LiveData<UiModel>
        get() {
            if (_model.value == null) {
                refresh()
            }

            return _model
        }

    private fun refresh() {
        viewModelScope.launch {
            // The value is assigned directly because viewModelScope runs on the main dispatcher.
            _model.value = UiModel.Content(
                getCostumerCareCenterURL()
            )
        }
    }
}
