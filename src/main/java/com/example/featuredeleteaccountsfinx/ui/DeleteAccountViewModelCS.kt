/*
 * Runs an account-deletion flow for a screen and reports each stage as Event-wrapped Events on
 * eventEmiter, while model only ever receives RequestingDeleteAccount. The confirm handler fetches
 * a cipher name and value, encrypts the password with that value, calls the deletion use case and
 * maps the reply to a success or error event. The other methods emit dialog, navigation and error
 * events or forward an analytics name.
 */
package com.example.featuredeleteaccountsfinx.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.data.source.ServerResponse
import com.example.domain.Amount
import com.example.featuredeleteaccountsfinx.common.EncryptUtils
import com.example.librarynavigation.utils.Event
import com.example.usecase.DeleteAccountUserCS
import com.example.usecase.RegisterEventCS
import com.example.usecase.RequestCipherDataCS
import javax.inject.Inject
import kotlinx.coroutines.launch

class DeleteAccountViewModelCS @Inject constructor(
    private val requestCipherData: RequestCipherDataCS,
    private val deleteAccountUser: DeleteAccountUserCS,
    private val registerEvent: RegisterEventCS
) : ViewModel() {
    private val _model = MutableLiveData<UiModel>()
    val model: LiveData<UiModel> = _model

    private val _eventEmiter = MutableLiveData<Event<Events>>()
    val eventEmiter: LiveData<Event<Events>> = _eventEmiter

    fun onConfirmDeleteAccountButtonPressed(
        deviceId: String,
        deviceName: String,
        so: String,
        password: String,
        emailDelete: String
    ) {
        viewModelScope.launch {
            _model.value = UiModel.RequestingDeleteAccount
            // A null or empty name ends the flow before ShowLoader is emitted, so no HideLoader
            // has to follow.
            val (cipherDataName, cipherDataValue) = requestCipherData()
            if (cipherDataName.isNullOrEmpty()) {
                _eventEmiter.value = Event(Events.ShowErrorDeleteAccount)
                return@launch
            }
            // The password is encrypted with the fetched value, and only the name is sent
            // alongside it.
            val passwordCoded = EncryptUtils.encrypt(password, cipherDataValue!!)
            _eventEmiter.value = Event(Events.ShowLoader)
            val deleteAccoutResult: ServerResponse = deleteAccountUser(emailDelete,passwordCoded,cipherDataName,deviceId,deviceName,so)
            _eventEmiter.value = Event(Events.HideLoader)

            // Only a reply whose data is exactly the string "0" counts as success; any other
            // value, null included, emits the server error event.
            if (deleteAccoutResult.data == "0")
                _eventEmiter.value = Event(Events.ShowSuccesServerDeleteAccount)
             else _eventEmiter.value =  Event(Events.ShowErrorServerDeleteAccount)

        }
    }

    fun showConfirmDialog(password: String) {
        _eventEmiter.value = Event(Events.ShowDialogConfirm(password))
    }

    /**
     * Cancelling emits the same event as acknowledging a server error, so observers treat both
     * alike.
     */
    fun calcelDeleteAccountOperation() {
        _eventEmiter.value = Event(Events.ActionsErrorServerDeleteAccount)
    }

    fun successDeleteAccoutShowed() {
        _eventEmiter.value = Event(Events.ActionsSuccesServerDeleteAccount)
    }

    fun errorDeleteAccoutShowed() {
        _eventEmiter.value = Event(Events.ActionsErrorServerDeleteAccount)
    }

    fun registerAnalytics(eventName: String) {
        viewModelScope.launch {
            // The one name fills all three arguments of the analytics call.
            registerEvent(eventName, eventName, eventName)
        }
    }

    fun goToAccreditation(amount: Amount) {
        viewModelScope.launch {
            // postValue hands the value to the main thread later, so if several posts arrive
            // before it runs, observers may see only the last.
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
            _eventEmiter.value = Event(Events.ShowErrorServerDeleteAccount)
        }
    }

    fun makeErrorAccreditation() {
        viewModelScope.launch {
            _eventEmiter.postValue(Event(Events.ErrorAccreditation))
        }
    }

    /**
     * The single state is set at the start of every confirm attempt and is never cleared here.
     */
    sealed class UiModel {
        object RequestingDeleteAccount : UiModel()
    }

    sealed class Events {
        object ShowErrorDeleteAccount : Events()
        data class ShowDialogConfirm(val password: String) : Events()
        object ShowErrorServerDeleteAccount : Events()
        object ShowSuccesServerDeleteAccount : Events()
        object ShowLoader : Events()
        object HideLoader : Events()
        object ActionsErrorServerDeleteAccount : Events()
        object ActionsSuccesServerDeleteAccount : Events()
        object NormalFlow : Events()
        data class GoToAccreditation(val amount: Amount) : Events()
        object ErrorAccreditation : Events()
    }
}
