/*
 * Holds the reference and amount given at construction, publishes them once as Content on uiModel,
 * and logs an accreditation analytics event through registerEvent. Both steps run from init: the
 * UI model is set first and synchronously, and the analytics call runs in a coroutine.
 * onMakeRecharge is the only place that emits on event, and it wraps the amount in Event.
 */
package com.alreto.intermedio.ui.accreditation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alreto.intermedio.data.server.datasources.AnalyticsDataSource
import com.alreto.intermedio.domain.Amount
import com.example.librarynavigation.utils.Event
import com.alreto.intermedio.usecases.RegisterEvent
import kotlinx.coroutines.launch

class AccreditationViewModel (
    private val reference: String,
    private val amount: Float,
    private val registerEvent: RegisterEvent
) : ViewModel() {

    sealed class UiModel {
        data class Content(val reference: String, val amount: Float) : UiModel()
    }

    sealed class Events {
        data class OnMakeRecharge(val amount: Amount) : Events()
    }

    private val _uiModel = MutableLiveData<UiModel>()
    val uiModel: LiveData<UiModel> get() = _uiModel

    private val _event = MutableLiveData<Event<Events>>()
    val event: LiveData<Event<Events>> get() = _event


    init {
        getDefaultUiModel()
        //ACREDITATION EVENT
        onAcreditationEvent()
    }

    private fun getDefaultUiModel() {
        // Uses setValue, which must run on the main thread, so the ViewModel must be created
        // there.
        _uiModel.value = UiModel.Content(reference = reference, amount = amount)
    }

    fun onMakeRecharge(amount: Amount) {
        viewModelScope.launch {
            // postValue delivers later on the main thread; if two recharges are posted before
            // delivery, only the last one reaches observers.
            _event.postValue(Event(Events.OnMakeRecharge(amount)))
        }
    }

    //ACREDITATION
    private fun onAcreditationEvent() = viewModelScope.launch {
        registerEvent(
            AnalyticsDataSource.SelectAmountEvent.EVEN_ACCREDITATION.msg,
            AnalyticsDataSource.SelectAmountEvent.PARAM_ACCREDITATION.msg,
            AnalyticsDataSource.SelectAmountEvent.VALUE_ACREDITATION_EVENT.msg
        )
    }



}
