/*
 * Holds the state of a screen that shows payment types and an amount, and turns user actions into
 * one-shot UI events or analytics calls. On creation it publishes a Content model with one default
 * TypePayment and the constructor amount. Four methods wrap an Events value in Event and post it
 * to event. Three others each build two parameter maps (payment details and card item) and pass
 * them with an event name to registerEventMultiParam, returning the launched Job.
 */
package com.alreto.intermedio.ui.type_of_payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alreto.intermedio.data.server.datasources.AnalyticsDataSource.ItemsParam
import com.alreto.intermedio.data.server.datasources.AnalyticsDataSource.SelectAmountEvent
import com.alreto.intermedio.domain.Amount
import com.alreto.intermedio.domain.TypePayment
import com.example.librarynavigation.utils.Event
import com.alreto.intermedio.usecases.RegisterEventMultiParam
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The Int amount only feeds the initial Content model; uidCard is sent as the card item id in
 * every analytics call.
 */
class TypeOfPaymentViewModel(
    private val amount: Int,
    private val registerEventMultiParam: RegisterEventMultiParam,
    private val uidCard: String
) : ViewModel() {
    /**
     * Outcomes the screen observes; every subtype except ErrorAccreditation carries the Amount
     * given to the method that posted it.
     */
    sealed class Events {
        data class SuccessResultPayment(val amount: Amount) : Events()
        data class OnMakeRecharge(val amount: Amount) : Events()
        data class OnMakeAcreditation(val amount: Amount) : Events()
        object ErrorAccreditation : Events()
    }
    sealed class UiModel {
        data class Content(val ltPayment: List<TypePayment>, val amount: Int) : UiModel()
    }
    private val _uiModel = MutableLiveData<UiModel>()
    val uiModel: LiveData<UiModel>
        get() = _uiModel
    private val _event = MutableLiveData<Event<Events>>()
    val event: LiveData<Event<Events>>
        get() = _event

    /**
     * Runs at construction, so uiModel already holds a value before any observer subscribes.
     */
    init {
        getDefaultUiModel()
    }

    private fun getDefaultUiModel() {
        _uiModel.value = UiModel.Content(listOf(TypePayment()), amount)
    }

    fun onGetPromotion(amount: Amount) {
        viewModelScope.launch {
            _event.postValue(Event(Events.SuccessResultPayment(amount)))
        }
    }

    fun onMakeRecharge(amount: Amount) {
        viewModelScope.launch {
            _event.postValue(Event(Events.OnMakeRecharge(amount)))
        }
    }
    fun goToAccreditation(amount: Amount) {
        viewModelScope.launch {
            _event.postValue(Event(Events.OnMakeAcreditation(amount)))
        }
    }
    /**
     * Sends the add-payment-info event with currency "MXN" and the value as text, e.g. an Amount
     * whose amount is 150 gives "150". The returned Job lets callers wait for or cancel the call.
     */
    fun onPaymentEvent(amount: Amount): Job = viewModelScope.launch{
        val event= SelectAmountEvent.EVENT_ADD_PAYMENT_INFO.msg
        val value= mapOf(
            SelectAmountEvent.PARAM_CURRENCY.msg to "MXN",
            SelectAmountEvent.PARAM_VALUE.msg to amount.amount.toString(),
            SelectAmountEvent.PARAM_PAYMENT_TYPE.msg to "Tarjeta de crédito o débito"
        )
        val value2= mapOf(
            ItemsParam.PARAM_ITEM_ID_CARD.msg to uidCard,
            ItemsParam.PARAM_ITEM_NAME.msg to ItemsParam.VALUE_ITEM_NAME.msg
        )
        registerEventMultiParam(event,value,value2)
    }
    /**
     * Builds the same two maps as onPaymentEvent; only the event name differs.
     */
    fun onCheckOutBegin(amount: Amount): Job = viewModelScope.launch{
        val event= SelectAmountEvent.EVENT_BEGIN_CHECKOUT.msg
        val value= mapOf(
            SelectAmountEvent.PARAM_CURRENCY.msg to "MXN",
            SelectAmountEvent.PARAM_VALUE.msg to amount.amount.toString(),
            SelectAmountEvent.PARAM_PAYMENT_TYPE.msg to "Tarjeta de crédito o débito"
        )
        val value2= mapOf(
            ItemsParam.PARAM_ITEM_ID_CARD.msg to uidCard,
            ItemsParam.PARAM_ITEM_NAME.msg to ItemsParam.VALUE_ITEM_NAME.msg
        )
        registerEventMultiParam(event,value,value2)
    }
    /**
     * Like onCheckOutBegin, but adds amount.reference as the transaction id, a fourth payment
     * parameter.
     */
    fun purchaseEvent(amount: Amount): Job =viewModelScope.launch{
        val event= SelectAmountEvent.EVENT_PURCHASE.msg
        val value= mapOf(
            SelectAmountEvent.PARAM_CURRENCY.msg to "MXN",
            SelectAmountEvent.PARAM_VALUE.msg to amount.amount.toString(),
            SelectAmountEvent.PARAM_PAYMENT_TYPE.msg to "Tarjeta de crédito o débito",
            SelectAmountEvent.PARAM_TRANSACTION_ID.msg to amount.reference
        )
        val value2= mapOf(
            ItemsParam.PARAM_ITEM_ID_CARD.msg to uidCard,
            ItemsParam.PARAM_ITEM_NAME.msg to ItemsParam.VALUE_ITEM_NAME.msg
        )
        registerEventMultiParam(event,value,value2)
    }

    /**
     * Carries no amount, unlike the other posted events.
     */
    fun makeErrorAccreditation() {
        viewModelScope.launch{
            _event.postValue(Event(Events.ErrorAccreditation))
        }
    }
}
