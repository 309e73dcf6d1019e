/*
 * Drives the customer cards screen by loading the logged-in user and active cards into a LiveData
 * UI model, updating cards through the UpdateCard use case, and sending navigation, dialog and
 * error events to the view. Each refresh or update runs in viewModelScope and follows the same
 * path: publish Loading, call the use cases, then publish Content built from a freshly fetched
 * card list. A separate LiveData reports NFC availability, and the remaining methods only forward
 * analytics records to RegisterEvent. The first read of model starts the initial load.
 */
package com.alreto.intermedio.ui.costumer_cards

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.alreto.intermedio.data.server.datasources.AnalyticsDataSource
import com.alreto.intermedio.domain.Card
import com.alreto.intermedio.domain.User
import com.example.librarynavigation.utils.Event
import com.alreto.intermedio.ui.common.NFCUtils
import com.alreto.intermedio.ui.common.extensions.round
import com.alreto.intermedio.usecases.GetActiveCards
import com.alreto.intermedio.usecases.GetLoggedInUser
import com.alreto.intermedio.usecases.RegisterEvent
import com.alreto.intermedio.usecases.UpdateCard
import kotlinx.coroutines.launch

/**
 * The four use cases are injected through the constructor. All asynchronous work runs in
 * viewModelScope, so pending loads and updates are cancelled when the ViewModel is cleared.
 */
class CostumerCardsViewModel(
    private val getLoggedInUser: GetLoggedInUser,
    private val getActiveCards: GetActiveCards,
    private val updateCard: UpdateCard,
    private val registerEvent: RegisterEvent
) : ViewModel() {

    /**
     * Backing state for the screen. It stays null until model is first read, which is what the
     * getter below checks.
     */
    private val _model = MutableLiveData<UiModel>()
    // Loads the default content the first time the model is observed
    val model: LiveData<UiModel>
        get() {
            // Only a null value triggers the load, so reads made after a state has been set return
            // it without fetching again.
            if (_model.value == null) {
                getDefaultUiModel()
            }
            return _model
        }

    /**
     * Holds navigation, dialog and error commands separately from _model, so emitting them never
     * replaces the screen content.
     */
    private val _eventEmiter = MutableLiveData<Event<Events>>()
    val eventEmiter: LiveData<Event<Events>>
        get() = _eventEmiter

    /**
     * Filled only by checkStateNFC; nothing is posted here until that method is called.
     */
    private val _eventNFC = MutableLiveData<Event<NfcEvent>>()
    val eventNFC: LiveData<Event<NfcEvent>>
        get() = _eventNFC

    sealed class NfcEvent {
        object NfcEnabled : NfcEvent()
        object NfcNotEnabled : NfcEvent()
    }

    /**
     * Every refresh publishes Loading first. Content always pairs the user with the card list
     * fetched in the same refresh.
     */
    sealed class UiModel {
        object Loading : UiModel()
        class Content(
            val user: User,
            val cards: List<Card>
        ) : UiModel()
    }

    /**
     * The dialog and navigation events carry the Card they act on.
     */
    sealed class Events {
        data class NavigateToCreditTripSlider(
            val card: Card
        ) : Events()

        object NavigateToAddCard : Events()

        data class ShowCardDeleteDialog(
            val card: Card,
        ) : Events()

        data class ShowCardAliasChangeDialog(
            val card: Card,
        ) : Events()

        /**
         * Emitted when credit is switched off on a card whose balance is negative.
         */
        object ShowCreditNotDisabledDueToBalance : Events()
        object ShowCardUpdateError : Events()
        object ShowCardDeleteError : Events()
        data class ShowErrorMessage(val errorMsg: String) : Events()
        data class NavigateToCardMovements(val card: Card) : Events()
    }


    fun checkStateNFC(context: Context) {
        viewModelScope.launch {
            val haveNFC = NFCUtils.haveNFC(context)
            // Maps the Boolean from NFCUtils.haveNFC to one of the two NfcEvent objects.
            _eventNFC.value = when (haveNFC) {
                true -> Event(NfcEvent.NfcEnabled)
                false -> Event(NfcEvent.NfcNotEnabled)
            }
        }
    }

    /**
     * Initial load: fetches the cards before the user, publishes Content, then logs one balance
     * analytics record per card.
     */
    private fun getDefaultUiModel() {
        viewModelScope.launch {
            _model.value = UiModel.Loading
            val listOfBalance = getActiveCards()
            // Requires a logged-in user; a null result throws NullPointerException here, and
            // Content is then never published.
            val user = getLoggedInUser()!!
            _model.value = UiModel.Content(user, listOfBalance)
            listOfBalance.forEach {
                // Each balance is passed through round(2) and sent in its own coroutine,
                // independent of the screen state.
                sendBalance((it.currentBalance.round(2)))
            }
        }
    }

    /**
     * active is the switch's new position. true only opens the credit slider and changes nothing,
     * while false tries to disable credit on the card directly.
     */
    fun onCardCreditTripSwitchPressed(card: Card, active: Boolean) {
        viewModelScope.launch {
            when (active) {
                false -> {
                    val cardBalance = card.currentBalance
                    // A balance of 0 or more allows disabling. For example, 0.0 proceeds, while
                    // -3.5 emits ShowCreditNotDisabledDueToBalance and leaves the model untouched.
                    if (cardBalance >= 0) {
                        _model.value = UiModel.Loading
                        val user = getLoggedInUser()!!
                        // Sends a copy of the card with creditActive set to false, using the
                        // current card number as oldCard.
                        val updateResult = updateCard.invoke(
                            email = user.email,
                            card = card.copy(creditActive = false),
                            oldCard = card.cardNumber
                        )
                        // A failed update only emits an error event. The list is still reloaded,
                        // so the screen always leaves Loading.
                        if (updateResult.not()) {
                            _eventEmiter.value = Event(Events.ShowCardUpdateError)
                        }
                        // Fetches the user again instead of reusing user from above, then reloads
                        // the active cards.
                        val loggedInUser = getLoggedInUser()!!
                        val listOfBalance = getActiveCards()
                        _model.value = UiModel.Content(loggedInUser, listOfBalance)
                    } else {
                        _eventEmiter.value = Event(Events.ShowCreditNotDisabledDueToBalance)
                    }
                }
                true -> {
                    _eventEmiter.value = Event(Events.NavigateToCreditTripSlider(card))
                }
            }
        }
    }

    fun onAddClicked() {
        _eventEmiter.value = Event(Events.NavigateToAddCard)
    }

    fun onDeleteClicked(card: Card) {
        _eventEmiter.value = Event(Events.ShowCardDeleteDialog(card))
    }

    fun onChangeCardAliasClicked(card: Card) {
        _eventEmiter.value = Event(Events.ShowCardAliasChangeDialog(card))
    }

    /**
     * Deletion is sent through the update use case with active set to false, not through a
     * separate delete call.
     */
    fun deleteCardPressed(card: Card) {
        viewModelScope.launch {
            _model.value = UiModel.Loading
            val user = getLoggedInUser()!!
            val updateResult = updateCard.invoke(
                email = user.email,
                card = card.copy(active = false),
                oldCard = card.cardNumber
            )
            // On failure, ShowCardDeleteError is emitted, but the reload below still runs and
            // replaces Loading with Content.
            if (updateResult.not()) {
                _eventEmiter.value = Event(Events.ShowCardDeleteError)
            }
            val listOfBalance = getActiveCards()
            _model.value = UiModel.Content(user, listOfBalance)
        }
    }

    /**
     * Follows the same update-then-refresh path as deletion, keyed by the card's current number.
     */
    fun changeCardAliasPressed(card: Card) {
        viewModelScope.launch {
            _model.value = UiModel.Loading
            val user = getLoggedInUser()!!
            val updateResult = updateCard.invoke(
                email = user.email,
                card = card.copy(cardNumber = card.cardNumber),
                oldCard = card.cardNumber
            )
            if (updateResult.not()) {
                _eventEmiter.value = Event(Events.ShowCardUpdateError)
            }
            val listOfBalance = getActiveCards()
            _model.value = UiModel.Content(user, listOfBalance)
        }
    }

    /**
     * Reloads the data each time the screen resumes, fetching the user before the cards, which is
     * the reverse order of the initial load.
     */
    fun onResumeState() {
        viewModelScope.launch {
            _model.value = UiModel.Loading
            val user = getLoggedInUser()!!
            val listOfCards = getActiveCards()
            _model.value = UiModel.Content(user, listOfCards)
        }
    }

    fun onCardClicked(card: Card) {
        _eventEmiter.value = Event(Events.NavigateToCardMovements(card))
    }

    /**
     * Each analytics method from here on launches one RegisterEvent call with an event, a
     * parameter name and a value. None of them touches the model or the event LiveData.
     */
    fun onCostumerCards() {
        viewModelScope.launch {
            registerEvent.invoke(
                event =  FirebaseAnalytics.Event.SCREEN_VIEW,
                param =  FirebaseAnalytics.Param.SCREEN_NAME,
                value = AnalyticsDataSource.MyCards.MY_CARDS.msg
            )
        }
    }

    /**
     * Recorded as SELECT_ITEM with ITEM_NAME, unlike the screen views logged by its neighbours.
     */
    fun toCardMovements() {
        viewModelScope.launch {
            registerEvent.invoke(
                event =  FirebaseAnalytics.Event.SELECT_ITEM,
                param =  FirebaseAnalytics.Param.ITEM_NAME,
                value = AnalyticsDataSource.MyCards.CARD_MOVEMENTS.msg
            )
        }
    }
    fun toDeleteCard() {
        viewModelScope.launch {
            registerEvent.invoke(
                event =  FirebaseAnalytics.Event.SCREEN_VIEW,
                param =  FirebaseAnalytics.Param.SCREEN_NAME,
                value = AnalyticsDataSource.MyCards.DELETE_CARD.msg
            )
        }
    }
    fun toChangeCardAlias() {
        viewModelScope.launch {
            registerEvent.invoke(
                event =  FirebaseAnalytics.Event.SCREEN_VIEW,
                param =  FirebaseAnalytics.Param.SCREEN_NAME,
                value = AnalyticsDataSource.MyCards.CHANGE_CARD.msg
            )
        }
    }

    fun toAddCard() {
        viewModelScope.launch {
            registerEvent.invoke(
                event =  FirebaseAnalytics.Event.SCREEN_VIEW,
                param =  FirebaseAnalytics.Param.SCREEN_NAME,
                value = AnalyticsDataSource.MyCards.ADD_CARD.msg
            )
        }
    }

    /**
     * Uses event and parameter names from AnalyticsDataSource instead of Firebase constants; the
     * balance arrives already converted to text.
     */
    private fun sendBalance(balance: String){
        viewModelScope.launch {
            registerEvent.invoke(
                event =  AnalyticsDataSource.EventType.BALANCE_IANQUIRY.type,
                param =  AnalyticsDataSource.Params.BALANCE_ON_CARD.param,
                value =  balance,
            )
        }
    }

    /**
     * Passes the message through unchanged as a ShowErrorMessage event.
     */
    fun errorMaxCard(msg: String) {
        viewModelScope.launch {
            _eventEmiter.value = Event(Events.ShowErrorMessage(msg))
        }
    }

}
