/*
 * Backs the add-card form by keeping the logged-in user, alias, card number, credit-terms flag and
 * save-button state as one LiveData UiModel, and by sending outcomes as Event-wrapped Events. The
 * first read of model launches a coroutine that sets the default Content. Each input handler then
 * copies the current Content, recomputes buttonEnabled with validData and publishes the copy.
 * Saving builds a Card, runs AddCardWithChecks and maps each result to an event. The handlers cast
 * _model.value to Content, so model must have been read and seeded before any of them runs.
 */
package com.alreto.intermedio.ui.costumer_cards_add

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alreto.intermedio.R
import com.alreto.intermedio.data.repository.CardRepository
import com.alreto.intermedio.data.server.datasources.AnalyticsDataSource
import com.alreto.intermedio.domain.Card
import com.alreto.intermedio.domain.User
import com.example.librarynavigation.utils.Event
import com.alreto.intermedio.ui.common.extensions.getRealCardNumber
import com.alreto.intermedio.usecases.AddCard
import com.alreto.intermedio.usecases.AddCardWithChecks
import com.alreto.intermedio.usecases.GetLoggedInUser
import com.alreto.intermedio.usecases.RegisterEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CostumerCardsAddViewModel(
    private val getLoggedInUser: GetLoggedInUser,
    private val addCardwithChecks: AddCardWithChecks,
    private val addCard: AddCard,
    private val context: Context,
    private val registerEvent: RegisterEvent
    ) : ViewModel() {

    sealed class UiModel {
        data class Content(
            val user: User,
            val cardAlias: String,
            val cardNumber: String,
            val creditTermsAccepted: Boolean,
            val buttonEnabled: Boolean
            ) : UiModel()
    }

    sealed class Events {
        data class ShowErrorMessage(val errorMsg: String) : Events()
        object Saving : Events()
        data class CardAdded(val card: Card) : Events()
        data class ContinueWithCreditCarrusel(val card: Card) : Events()
        object ShowTermsAndConditions : Events()
    }

    private val _model = MutableLiveData<UiModel>()
    /**
     * The first read while _model is empty launches getDefaultUiModel and returns the same
     * LiveData at once, so observers get the Content when that coroutine sets it.
     */
    val model: LiveData<UiModel>
        get() {
            // Emitir estado inicial
            if (_model.value == null) {
                getDefaultUiModel()
            }
            // Notificar con nuevo estado
            return  _model
        }

    private val _eventEmiter = MutableLiveData<Event<Events>>()
    val eventEmiter: LiveData<Event<Events>> = _eventEmiter

    /**
     * Starts with an empty alias and number, terms not accepted and the button disabled; the user
     * is asserted non-null with !!.
     */
    private fun getDefaultUiModel() = viewModelScope.launch {
        // lógica necesaria para obtener/computar el estado por defecto
        _model.value = UiModel.Content(getLoggedInUser()!!, "", "", false, false)
    }

    /**
     * Validation runs on the copy that already holds the new alias, so buttonEnabled reflects the
     * edited value, not the previous one.
     */
    fun onAliasChanged(newAlias: String) = viewModelScope.launch {
        var newModel = (_model.value as UiModel.Content).copy(
            cardAlias = newAlias
        )
        newModel = newModel.copy(
            buttonEnabled = validData(newModel)
        )
        _model.value = newModel
    }

    /**
     * Same copy-then-validate order as onAliasChanged, applied to the card number.
     */
    fun onCardNumberChanged(newCardNumber: String) = viewModelScope.launch {
        var newModel = (_model.value as UiModel.Content).copy(
            cardNumber = newCardNumber
        )
        newModel = newModel.copy(
            buttonEnabled = validData(newModel)
        )
        _model.value = newModel
    }

    fun onSaveButtonPressed() = viewModelScope.launch {
        val model = _model.value as UiModel.Content
        _eventEmiter.value = Event(Events.Saving)
        // Temporary negative id derived from the digits of the card number
        val cardNumber = model.cardNumber.map { c-> Character.getNumericValue(c) }.fold(0){ a,b -> a+b+1 }
        // The id comes from the raw form text, while the stored number goes through
        // getRealCardNumber.
        val newCard = Card(-1 * (cardNumber), model.cardNumber.getRealCardNumber(), model.cardAlias, 0f, 0f, false, true)

        // Each listed AddCardResults case gets its own branch, and every error branch shows a
        // message from a string resource; the converted number is passed, not the form text.
        when (addCardwithChecks(newCard, model.creditTermsAccepted, getLoggedInUser()!!.email, newCard.cardNumber)) {
            is CardRepository.AddCardResults.CardAdded -> {
                registerEvent(
                    AnalyticsDataSource.EventType.ADD_PAYMENT.type,
                    AnalyticsDataSource.Params.PAYMENT_TYPE.param,
                    AnalyticsDataSource.AddPaymentInfo.PAYMENT_TYPE.msg)
                _eventEmiter.value = Event(Events.CardAdded(card = newCard))
            }
            is CardRepository.AddCardResults.CardAddError -> {
                _eventEmiter.value = Event(Events.ShowErrorMessage(
                    errorMsg = context.getString(R.string.error_add_card)
                ))
            }
            is CardRepository.AddCardResults.CardAlreadySavedToUserError -> {
                _eventEmiter.value = Event(Events.ShowErrorMessage(
                    errorMsg = context.getString(R.string.card_exists_in_system_error_msg)
                ))
            }
            is CardRepository.AddCardResults.CardDoesNotExistsInBalanceEndpointError -> {
                _eventEmiter.value = Event(Events.ShowErrorMessage(
                    errorMsg = context.getString(R.string.card_number_error_msg)
                ))
            }
            is CardRepository.AddCardResults.CardExistsInLocalDBError -> {
                _eventEmiter.value = Event(Events.ShowErrorMessage(
                    errorMsg = context.resources.getString(R.string.card_already_registered_error_msg)
                ))
            }
            is CardRepository.AddCardResults.ContinueWithCreditCardCarrousel -> {
                // The card is saved with financingMode set, but the event carries the original
                // newCard rather than that copy.
                addCard(getLoggedInUser()!!.email, newCard.copy(financingMode = true))
                _eventEmiter.value = Event(Events.ContinueWithCreditCarrusel(card = newCard))
            }
            is CardRepository.AddCardResults.LocalCardsCountGT10Error -> {
                _eventEmiter.value = Event(Events.ShowErrorMessage(
                    errorMsg = context.getString(R.string.max_card_number_error_msg)
                ))
            }
            is CardRepository.AddCardResults.RecoverCardFromBalanceEndpointError -> {
                _eventEmiter.value = Event(Events.ShowErrorMessage(
                    errorMsg = context.getString(R.string.card_get_error_msg)
                ))
            }
        }
             }

    /**
     * Unlike the other handlers, this one also overwrites cardNumber with the passed value, so the
     * number field is synced whenever the checkbox changes.
     */
    fun onCheckBoxChecked(creditTermsAccepted: Boolean, cardNumber: String) = viewModelScope.launch{
        var newModel = (_model.value as UiModel.Content).copy(
            cardNumber = cardNumber,
            creditTermsAccepted = creditTermsAccepted
        )
        newModel = newModel.copy(
            buttonEnabled = validData(newModel)
        )
        _model.value = newModel
    }

    /**
     * This handler sets the LiveData directly, without a coroutine, so it must be called on the
     * main thread.
     */
    fun onTermsAndConditionsPressed() {
        _eventEmiter.value = Event(Events.ShowTermsAndConditions)
    }

    /**
     * The alias is trimmed but the number is not, so an alias of "  " fails while a number of " "
     * passes; the terms must also be accepted.
     */
    private fun validData(model: UiModel.Content)
            = model.cardAlias.trim().isNotEmpty() && model.cardNumber.isNotEmpty() && model.creditTermsAccepted
}
