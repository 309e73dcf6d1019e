package com.alreto.intermedio.ui.bottom_sheet_nfc

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alreto.intermedio.data.server.datasources.AnalyticsDataSource
import com.example.librarynavigation.utils.Event
import com.alreto.intermedio.usecases.RegisterEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BottomSheetNfcViewModel(private val registerEvent: RegisterEvent) : ViewModel() {
    private val _eventEmiter = MutableLiveData<Event<Events>>()
    val eventEmiter: LiveData<Event<Events>>
        get() = _eventEmiter

    /**
     * Registers the analytics event for a successful balance check
     */
    fun onSuccessCheckBalance(balace: String) =
        viewModelScope.launch {
            // The balance is sent exactly as the caller formatted it.
            registerEvent(
                AnalyticsDataSource.ConsultaSaldoNFC.NFC_CONSULTA_SALDO.msg,
                AnalyticsDataSource.ConsultaSaldoNFC.NFC_SALDO_EN_TARJETA.msg,
                balace
            )
        }

    /**
     * Registers the analytics event for a failed balance top up
     */
    fun onErrorIncreaseBalance() =
        viewModelScope.launch {
            // This failure has no label or value to report, so both slots carry the literal
            // "none".
            registerEvent(
                AnalyticsDataSource.SelectAmountEvent.EVENT_ERROR_ADD_BALANCE.msg,
                "none",
                "none"
            )
        }

    /**
     * Registers the analytics event when the balance can not be checked
     */
    fun onErrorCheckBalance(errorCode: String) =
        viewModelScope.launch {
            // Every error code is reported under the authentication-error label, whatever the code
            // is.
            registerEvent(
                AnalyticsDataSource.ConsultaSaldoNFC.NFC_ERROR_CONSULTA_SALDO.msg,
                AnalyticsDataSource.ConsultaSaldoNFC.ERROR_AUTENTICACION.msg,
                errorCode
            )
        }

    // emite el evento de tarjeta cancelada
    fun onMakeErrorCanceledCard() {
        // postValue delivers later on the main thread; if two events are posted before delivery,
        // observers only get the last one.
        viewModelScope.launch {
            _eventEmiter.postValue(Event(Events.OnErrorCardCanceled))
        }
    }

    // emite el evento de notificacion para cancelar la tarjeta
    fun makeNotificationForCancelCard() {
        viewModelScope.launch {
            _eventEmiter.postValue(Event(Events.NotificationForCancelCard))
        }
    }

    /**
     * When user reach the amounts allowed for a single card
     */
    fun onTopUpMaxAlcanced(lastBalance: Float, maxBalance: Float) {
        viewModelScope.launch {
            _eventEmiter.postValue(Event(Events.MaxAmountAlcanced(lastBalance, maxBalance)))
        }
    }

    /**
     * Observers should handle every subtype; adding one means updating each when over these
     * events.
     */
    sealed class Events {
        object OnErrorCardCanceled : Events()
        object NotificationForCancelCard : Events()
        /**
         * As a data class, two events with equal balances compare equal.
         */
        data class MaxAmountAlcanced(val lastBalance: Float, val maxBalance: Float) : Events()
    }
}
