/*
 * Offers a fixed list of amounts that fit under the gap between maxBalance and lastBalance, tracks
 * the terms checkbox in a single Content UiModel, and sends one-shot Events wrapped in Event for
 * the view. The list is built once at construction, and later calls copy the current Content, so
 * uiModel already holds a Content when the public methods run. Two methods report analytics
 * through registerEventMultiParam with the card id and a fixed MXN currency.
 */
package com.alreto.intermedio.ui.selection_of_amounts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.alreto.intermedio.data.server.datasources.AnalyticsDataSource
import com.alreto.intermedio.domain.Amount
import com.example.librarynavigation.utils.Event
import com.alreto.intermedio.usecases.RegisterEventMultiParam

import kotlinx.coroutines.launch

class SelectAmountViewModel(
    private val lastBalance: Float,
    private val registerEventMultiParam: RegisterEventMultiParam,
    private val uidCard: String,
    private val maxBalance:Float) : ViewModel() {

    // region UiModel

    sealed class Events {
        object ShowTermsAndConditions : Events()
        data class SelectionAmount(val amount: Amount, val buttonEnabled: Boolean) : Events()
        object NotAmountSelected : Events()
        data class MaxAmountAlcanced(val lastBalance: Float, val maxBalance:Float) : Events()
    }


    sealed class UiModel {

        data class Content(
            val amounts: List<Amount>,
            val buttonEnabled: Boolean,
            val termsAccepted: Boolean,
        ) : UiModel()
    }
    // endregion

    // region Properties
    private val uiModelLiveData: MutableLiveData<UiModel> = MutableLiveData()
    private val eventLiveData: MutableLiveData<Event<Events>> = MutableLiveData()

    val uiModel: LiveData<UiModel> get() = uiModelLiveData
    val event: LiveData<Event<Events>> get() = eventLiveData
    // endregion

    // region Initialization
    init {
        getDefaultUiModel()
    }


    private fun getDefaultUiModel() {
        // Room left before the maximum, e.g. maxBalance 1000 and lastBalance 820 give 180, so only
        // 50, 100 and 150 stay in the list below.
        val avaliableToLoad = maxBalance - lastBalance
        val amounts = listOf(
            Amount(amount = 50),
            Amount(amount = 100),
            Amount(amount = 150),
            Amount(amount = 200),
            Amount(amount = 250),
            Amount(amount = 300),
            Amount(amount = 500),
            Amount(amount = 800),
            Amount(amount = 1000)
        ).filter { it.amount <= avaliableToLoad}

        // When nothing fits, the view is told the maximum is reached, but an empty Content is
        // still published below.
        if(amounts.isEmpty())
            viewModelScope.launch {
                eventLiveData.postValue(Event(Events.MaxAmountAlcanced(lastBalance, maxBalance )))
            }

        // Set with value rather than postValue, so uiModel already holds a Content when init
        // returns; the button starts disabled until the terms are accepted.
        uiModelLiveData.value = UiModel.Content(
            amounts = amounts,
            buttonEnabled = false,
            termsAccepted = false,
        )
    }
    // endregion

    // region public
    fun onCheckBoxChecked(termsAccepted: Boolean) {
        viewModelScope.launch {
            // Throws if uiModel holds no Content, which init prevents by always setting one.
            val currentUiModel = uiModelLiveData.value as UiModel.Content
            // The button is enabled exactly when the terms checkbox is checked.
            uiModelLiveData.postValue(
                currentUiModel.copy(
                    buttonEnabled = termsAccepted,
                    termsAccepted = termsAccepted
                )
            )
        }
    }

    fun onTermsAndConditionsPressed() {
        viewModelScope.launch {
            eventLiveData.postValue(Event(Events.ShowTermsAndConditions))
        }
    }

    /**
     * Returns the launched Job; logs the select-item event with the amount as text, next to the
     * card id and a fixed item name.
     */
    fun onItemAmoundSelected(amount: Amount) = viewModelScope.launch{
        val eventName = AnalyticsDataSource.SelectAmountEvent.EVENT_SELECT_ITEM.msg

        val mapParams = mapOf(
            AnalyticsDataSource.SelectAmountEvent.PARAM_CURRENCY.msg to "MXN",
            AnalyticsDataSource.SelectAmountEvent.PARAM_VALUE.msg to amount.amount.toString(),
        )

        val mapItems = mapOf(
            AnalyticsDataSource.ItemsParam.PARAM_ITEM_ID_CARD.msg to uidCard,
            AnalyticsDataSource.ItemsParam.PARAM_ITEM_NAME.msg to AnalyticsDataSource.ItemsParam.VALUE_ITEM_NAME.msg,
        )

        registerEventMultiParam(
            eventName,mapParams,mapItems
        )
    }

    /**
     * Same parameters as onItemAmoundSelected, but logged under the add-to-cart event name.
     */
    fun onItemAmoundSelectedFinal(amount: Amount) = viewModelScope.launch{
        val eventName = AnalyticsDataSource.SelectAmountEvent.EVEN_ADD_TO_CARD.msg
        val mapParams = mapOf(
            AnalyticsDataSource.SelectAmountEvent.PARAM_CURRENCY.msg to "MXN",
            AnalyticsDataSource.SelectAmountEvent.PARAM_VALUE.msg to amount.amount.toString(),
        )
        val mapItems = mapOf(
            AnalyticsDataSource.ItemsParam.PARAM_ITEM_ID_CARD.msg to uidCard,
            AnalyticsDataSource.ItemsParam.PARAM_ITEM_NAME.msg to AnalyticsDataSource.ItemsParam.VALUE_ITEM_NAME.msg,
        )
        registerEventMultiParam(
            eventName,mapParams,mapItems
        )
    }

    fun onSelectAmount(amount: Amount) {
        // Read synchronously, so buttonEnabled reflects the last posted checkbox state only once
        // that post has been applied.
        val currentUiModel = uiModelLiveData.value as UiModel.Content
        if (amount.amount==0) // numero cero representa not selected
            eventLiveData.postValue(Event(Events.NotAmountSelected))
        else{
            // The chosen amount is copied with the card id filled in, and the current button state
            // goes along so the view can tell whether the terms were accepted.
            eventLiveData.postValue(Event(Events.SelectionAmount(amount.copy(uidCard = uidCard), currentUiModel.buttonEnabled)))
        }
    }
    // endregion
}
