/*
 * Runs the account-deletion screen: on creation it loads the logged-in user into a
 * DeleteAccountForm and publishes it as Content, and the confirm handler then sends the email,
 * encrypted password, cipher tag and device data to the delete use case. Screen state goes through
 * model, while one-shot signals such as dialogs, loaders, results and navigation go through
 * eventEmiter, each wrapped in Event. The confirm handler depends on init having already posted
 * Content.
 */
package com.alreto.intermedio.ui.drop_account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alreto.intermedio.domain.Amount
import com.alreto.intermedio.domain.DeleteAccountForm
import com.alreto.intermedio.ui.common.EncryptUtils
import com.example.librarynavigation.utils.Event
import com.alreto.intermedio.usecases.DeleteAccountUser
import com.alreto.intermedio.usecases.GetLoggedInUser
import com.alreto.intermedio.usecases.RegisterEvent
import com.alreto.intermedio.usecases.RequestCipherData
import kotlinx.coroutines.launch

class DeleteAccountViewModel(
    private val getLoggedInUser: GetLoggedInUser,
    private val requestCipherData: RequestCipherData,
    private val deleteAccountUser: DeleteAccountUser,
    private val registerEvent: RegisterEvent
) : ViewModel() {

    private val _model = MutableLiveData<UiModel>()
    val model: LiveData<UiModel> get() = _model

    private val _eventEmiter = MutableLiveData<Event<Events>>()
    val eventEmiter: LiveData<Event<Events>> get() = _eventEmiter

    init {
        viewModelScope.launch {
            val user = getLoggedInUser()
            // A logged-in user is required here, because a null user reaches !! and throws inside
            // the coroutine.
            _model.postValue(UiModel.Content(user?.let { DeleteAccountForm(it) }!!))
        }
    }

    fun onConfirmDeleteAccountButtonPressed(
        deviceId: String,
        deviceName: String,
        so: String,
        password: String
    ) {
        viewModelScope.launch {
            // The current Content is captured before the state changes, so every failure path can
            // restore the same form. If model is still unset or is RequestingDeleteAccount, this
            // cast throws.
            val content = (model.value as UiModel.Content)
            // viewModelScope runs on the main dispatcher, so setValue applies the state at once
            // rather than on a later pass.
            _model.setValue(UiModel.RequestingDeleteAccount)

            val (tag, key) = requestCipherData()

            // A null or empty tag counts as a cipher failure: the form is restored, an error is
            // shown, and the server is never called.
            if (tag == null || tag == "") {
                _model.setValue(content)
                _eventEmiter.setValue(Event(Events.ShowErrorDeleteAccount))
                return@launch
            }
            // Once a tag is present, the key is assumed to be non-null.
            val encriptedPass = EncryptUtils.encrypt(password, key!!)
            // The loader covers only the server call, and HideLoader is emitted before the result
            // is examined.
            _eventEmiter.setValue(Event(Events.ShowLoader))
            val response =
                deleteAccountUser(
                    content.deleteAccountForm.user.email,
                    encriptedPass,
                    tag,
                    deviceId,
                    deviceName,
                    so
                )
            _eventEmiter.setValue(Event(Events.HideLoader))
            // Only the exact string "0" means success, and on success the model stays
            // RequestingDeleteAccount. Any other value, including null, restores the form.
            when (response.data) {
                "0" -> _eventEmiter.setValue(Event(Events.ShowSuccesServerDeleteAccount))
                else -> {
                    _model.setValue(content)
                    _eventEmiter.setValue(Event(Events.ShowErrorServerDeleteAccount))
                }
            }
        }
    }

    fun showConfirmDialog(password: String) {
        _eventEmiter.setValue(Event(Events.ShowDialogConfirm(password)))
    }

    /**
     * Cancelling emits the same event as errorDeleteAccoutShowed, so the view handles both the
     * same way.
     */
    fun calcelDeleteAccountOperation() {
        _eventEmiter.setValue(Event(Events.ActionsErrorServerDeleteAccount))
    }

    fun successDeleteAccoutShowed() {
        _eventEmiter.setValue(Event(Events.ActionsSuccesServerDeleteAccount))
    }

    fun errorDeleteAccoutShowed() {
        _eventEmiter.setValue(Event(Events.ActionsErrorServerDeleteAccount))
    }

    fun registerAnalytics(eventName: String) {
        viewModelScope.launch {
            // The same eventName is passed for all three arguments.
            registerEvent(
                eventName,
                eventName,
                eventName,
            )
        }
    }

    fun goToAccreditation(amount: Amount) {
        viewModelScope.launch {
            // postValue queues delivery to the main thread instead of setting the value at once.
            _eventEmiter.postValue(Event(Events.GoToAccreditation(amount)))
        }
    }

    fun normalFlow() {
        viewModelScope.launch {
            _eventEmiter.postValue(Event(Events.NormalFlow))
        }
    }

    fun makeErrorLogin() {
        viewModelScope.launch {
            _eventEmiter.setValue(Event(Events.ShowErrorServerDeleteAccount))
        }
    }
    fun makeErrorAccreditation() {
        viewModelScope.launch {
            _eventEmiter.postValue(Event(Events.ErrorAccreditation))
        }
    }

    /**
     * Content holds the editable form, and RequestingDeleteAccount replaces it while a deletion is
     * in flight.
     */
    sealed class UiModel {
        //Vistas iniciales
        class Content(
            val deleteAccountForm: DeleteAccountForm
        ) : UiModel()

        object RequestingDeleteAccount : UiModel()
    }

    sealed class Events {
        object ShowErrorDeleteAccount : Events()
        /**
         * Carries the password given to showConfirmDialog back to the view with the dialog
         * request.
         */
        data class ShowDialogConfirm(
            val password: String
        ) : Events()

        object ShowErrorServerDeleteAccount : Events()
        object ShowSuccesServerDeleteAccount : Events()
        object ShowLoader : Events()
        object HideLoader : Events()
        object ActionsErrorServerDeleteAccount : Events()
        object ActionsSuccesServerDeleteAccount : Events()
        object NormalFlow : Events()
        data class GoToAccreditation(
            val amount: Amount,
        ) : Events()
        object ErrorAccreditation : Events()
    }
}
