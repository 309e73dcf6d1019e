/*
 * Holds the state of a panel where credit is switched on or off for a card. It exposes two
 * streams: `model`, which carries the terms checkbox state, and `eventEmiter`, which carries
 * one-shot signals. Activation either updates the stored card found by `idCard` or adds the
 * passed-in card, in both cases with `creditActive` true, and brackets the work with loading
 * signals. Cancel saves the passed-in card with credit off, if there is one.
 */
package com.alreto.intermedio.ui.credit_trip

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alreto.intermedio.domain.Card
import com.alreto.intermedio.domain.User
import com.example.librarynavigation.utils.Event
import com.alreto.intermedio.usecases.AddCard
import com.alreto.intermedio.usecases.GetCardById
import com.alreto.intermedio.usecases.GetLoggedInUser
import com.alreto.intermedio.usecases.UpdateCard
import kotlinx.coroutines.launch

class CreditTripViewModel(
    private val idCard: Int,
    private val card: Card?,
    private val getLoggedInUser: GetLoggedInUser,
    private val getCardById: GetCardById,
    private val addCard: AddCard,
    private val updateCard: UpdateCard
) : ViewModel() {
    /**
     * Only ever holds a `Content`, so each update replaces the whole state.
     */
    private val _model: MutableLiveData<UiModel> = MutableLiveData()
    val model: LiveData<UiModel>
        get() {
            // The first read starts the state as unchecked, so the screen needs no separate setup
            // call.
            if (_model.value == null) {
                refreshModel()
            }
            return _model
        }

    /**
     * Each signal is wrapped in a fresh `Event`, so repeated signals such as two closes are
     * distinct values.
     */
    private val _eventEmiter: MutableLiveData<Event<Events>> = MutableLiveData()
    val eventEmiter: LiveData<Event<Events>>
        get() = _eventEmiter

    private fun refreshModel() {
        viewModelScope.launch {
            _model.value = UiModel.Content(termsAndConditionsChecked = false)
        }
    }

    fun onTermsAndConditionsChecked(checked: Boolean) {
        viewModelScope.launch {
            _model.value = UiModel.Content(termsAndConditionsChecked = checked)
        }
    }

    fun onTermsAndConditionsPressed() {
        _eventEmiter.value = Event(Events.ShowTermsAndConditions)
    }

    fun onCancelPressed() {
        viewModelScope.launch {
            // Without a passed-in card there is nothing to save, so the panel only closes.
            if (card == null) {
                _eventEmiter.value = Event(Events.CloseCreditTripSlider)
                return@launch
            }
            // The `!!` throws if no user is logged in, which ends the coroutine before any close
            // event.
            val loggedInUser: User = getLoggedInUser()!!
            // The result of `addCard` is ignored, so the close always follows the save.
            addCard(loggedInUser.email, card.copy(creditActive = false))
            _eventEmiter.value = Event(Events.CloseCreditTripSlider)
        }
    }

    fun onActivatePressed() {
        viewModelScope.launch {
            // `ShowLoading` comes before any work; its matching `HideLoading` is sent after either
            // branch finishes.
            _eventEmiter.value = Event(Events.ShowLoading)
            val loggedInUser: User = getLoggedInUser()!!
            // An id of -1 means there is no stored card to update, so the given card is added instead
            if (idCard != -1) {
                val fetchedCard: Card = getCardById(idCard)
                // The stored number is already the one the server knows the card by; it is also
                // passed to updateCard separately.
                val cardToEdit: Card = fetchedCard.copy(
                    cardNumber = fetchedCard.cardNumber,
                    creditActive = true
                )
                // The returned boolean alone chooses between closing and `ShowCardUpdateError`.
                val success = updateCard(
                    loggedInUser.email,
                    cardToEdit,
                    fetchedCard.cardNumber
                )
                if (success) {
                    _eventEmiter.value = Event(Events.CloseCreditTripSlider)
                } else {
                    _eventEmiter.value = Event(Events.ShowCardUpdateError)
                }
            } else {
                val email = getLoggedInUser()!!.email
                // This branch requires a non-null `card`, since `card!!` throws otherwise.
                val cardToAdd: Card = card!!.copy(creditActive = true)
                val response = addCard(email, cardToAdd)
                // Only a response of 0 counts as success; any other value, such as 1, leads to
                // `ShowCardAddError`.
                if (response == 0) {
                    _eventEmiter.value = Event(Events.CloseCreditTripSlider)
                } else {
                    _eventEmiter.value = Event(Events.ShowCardAddError)
                }
            }
            // This is sent after the close or error event, so observers receive the two signals in
            // that order.
            _eventEmiter.value = Event(Events.HideLoading)
        }
    }

    sealed class UiModel {
        data class Content(
            val termsAndConditionsChecked: Boolean
        ) : UiModel()
    }

    sealed class Events {
        object ShowLoading : Events()
        object HideLoading : Events()
        object ShowTermsAndConditions : Events()
        object CloseCreditTripSlider : Events()
        object ShowCardAddError : Events()
        object ShowCardUpdateError : Events()
    }
}
