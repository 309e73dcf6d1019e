/*
 * Drives a password-change screen. It loads the logged-in user into a form, keeps the form's three
 * text fields in UI state as the user types, and on submit validates the new password, fetches
 * cipher data, encrypts both passwords and sends the change request. Screen state flows through
 * the model LiveData, which holds either the form content or short-lived markers (visibility
 * toggles, request in progress) that are then replaced by the saved content. One-shot outcomes
 * such as validation failures, service errors and successful navigation go out separately through
 * the event LiveData. Fields can be edited only after getModel has loaded the form.
 */
package com.alreto.intermedio.ui.password_change

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alreto.intermedio.domain.PasswordChangeForm
import com.alreto.intermedio.domain.User
import com.alreto.intermedio.ui.common.EncryptUtils
import com.example.librarynavigation.utils.Event
import com.alreto.intermedio.ui.common.PasswordUtils
import com.alreto.intermedio.usecases.ChangeIntermedioUserPassword
import com.alreto.intermedio.usecases.GetLoggedInUser
import com.alreto.intermedio.usecases.RequestCipherData
import kotlinx.coroutines.launch

class PasswordChangeViewModel(
    private val getLoggedInUser: GetLoggedInUser,
    private val requestCipherData: RequestCipherData,
    private val changeIntermedioUserPassword: ChangeIntermedioUserPassword
) : ViewModel() {

    /**
     * Values pushed to the model: Content carries the form, and the objects are transient signals
     * that observers see before the content is set again.
     */
    sealed class UiModel {
        class Content(
            val passwordChangeForm: PasswordChangeForm
        ) : UiModel()

        object ChangeCurrentPasswordVisibility : UiModel()
        object ChangePasswordVisibility : UiModel()
        object ChangePasswordConfirmedVisibility : UiModel()

        object RequestingPasswordChange : UiModel()
    }

    sealed class Events {
        class NavigatePasswordChangeRequestedSuccessfully(val user: User) : Events()

        object ShowErrorPassAtLeast8Chars : Events()
        object ShowErrorPassNoSpecialChars : Events()
        object ShowErrorPassAtLeastOneCapitalLetter : Events()
        object ShowErrorPassAtLeastOneLowerCaseLetter : Events()
        object ShowErrorPassAtLeastOneNumber : Events()
        object ShowErrorRequestingCipherData : Events()

        object ShowCurrentPasswordError : Events()
        object ShowPasswordDifferentError : Events()
        object ShowPasswordResetError : Events()

        object ShowPasswordChangeError : Events()
    }

    private val _model = MutableLiveData<UiModel>()

    /**
     * One-shot messages for the screen, each wrapped in Event, kept apart from the persistent form
     * state in the model.
     */
    private val _eventEmiter = MutableLiveData<Event<Events>>()
    val eventEmiter: LiveData<Event<Events>> = _eventEmiter


    /**
     * Starts loading only when nothing has been set yet. While the coroutine is still running the
     * value stays null, so the field handlers below ignore input until Content arrives.
     */
    fun getModel(): LiveData<UiModel> {
        if (_model.value == null) {
            refresh()
        }

        return _model
    }

    private fun refresh() {
        viewModelScope.launch {
            // Assumes a user is logged in; a null result is not handled here.
            val user = getLoggedInUser()!!
            _model.value = UiModel.Content(
                PasswordChangeForm(
                    user = user
                )
            )
        }
    }

    fun onCurrentPassChanged(currentPass: String) {
        if (getModel().value is UiModel.Content) {
            val currentModel = (getModel().value as UiModel.Content)

            // Only a changed value replaces Content, so repeated callbacks with the same text emit
            // nothing to observers.
            if (currentModel.passwordChangeForm.currentPass != currentPass) {
                _model.value = UiModel.Content(
                    currentModel.passwordChangeForm.copy(currentPass = currentPass)
                )
            }
        }
    }

    fun onPassChanged(pass: String) {
        if (getModel().value is UiModel.Content) {
            val currentModel = (getModel().value as UiModel.Content)

            if (currentModel.passwordChangeForm.pass != pass) {
                _model.value = UiModel.Content(
                    currentModel.passwordChangeForm.copy(pass = pass)
                )
            }
        }
    }

    fun onConfirmedPassChanged(confirmedPass: String) {
        if (getModel().value is UiModel.Content) {
            val currentModel = (getModel().value as UiModel.Content)

            if (currentModel.passwordChangeForm.confirmedPass != confirmedPass) {
                _model.value = UiModel.Content(
                    currentModel.passwordChangeForm.copy(confirmedPass = confirmedPass)
                )
            }
        }
    }

    fun onPasswordChangeButtonPressed(
        deviceId: String,
        deviceName: String,
        so: String
    ) {
        viewModelScope.launch {
            // Expects the model to hold Content, so this must run after the form has loaded. The
            // captured content is what gets restored at the end, replacing the in-progress marker.
            val currentModel = (getModel().value as UiModel.Content)
            val newPass = currentModel.passwordChangeForm.pass

            val hasAtLeast8Chars = PasswordUtils.atLeast8Chars(newPass)
            val hasNoSpecialChars = PasswordUtils.noSpecialChars(newPass)
            val hasAtLeastOneCapitalLetters = PasswordUtils.atLeastOneCapitalLetter(newPass)
            val hasAtLeastOneLowerCaseLetter = PasswordUtils.atLeastOneLowerCaseLetter(newPass)
            val hasAtLeastOneNumber = PasswordUtils.atLeastOneNumber(newPass)

            // Checks are reported in this fixed order and only the first failing one is emitted. A
            // password failing both the length and the lowercase rule yields only
            // ShowErrorPassAtLeast8Chars.
            if (!hasAtLeast8Chars) {
                _eventEmiter.value = Event(Events.ShowErrorPassAtLeast8Chars)
            } else if (!hasNoSpecialChars) {
                _eventEmiter.value = Event(Events.ShowErrorPassNoSpecialChars)
            } else if (!hasAtLeastOneCapitalLetters) {
                _eventEmiter.value = Event(Events.ShowErrorPassAtLeastOneCapitalLetter)
            } else if (!hasAtLeastOneLowerCaseLetter) {
                _eventEmiter.value = Event(Events.ShowErrorPassAtLeastOneLowerCaseLetter)
            } else if (!hasAtLeastOneNumber) {
                _eventEmiter.value = Event(Events.ShowErrorPassAtLeastOneNumber)
            } else {
                // Signals the in-progress state to observers before the suspending calls below
                // run.
                _model.value = UiModel.RequestingPasswordChange
                val user = getLoggedInUser()!!
                // The result is destructured into iv and salt. Only iv is checked, and salt is
                // read only once iv is present.
                val (iv, salt) = requestCipherData()

                if (iv.isNullOrEmpty()) {
                    _eventEmiter.value = Event(Events.ShowErrorRequestingCipherData)
                } else {
                    // Both passwords are encrypted with the same salt, and the same iv is passed
                    // along with them.
                    val currentPass = EncryptUtils.encrypt(currentModel.passwordChangeForm.currentPass, salt!!)
                    val newPassEncrypted = EncryptUtils.encrypt(
                        currentModel.passwordChangeForm.pass,
                        salt
                    )
                    // Yields a status code plus a user that is read only when the code is "0".
                    val (statusCode, userRequestingReset) = changeIntermedioUserPassword(
                        user.email,
                        currentModel.passwordChangeForm.currentPass,
                        currentPass,
                        newPassEncrypted,
                        iv,
                        deviceId,
                        deviceName,
                        so
                    )
                    // Known codes map to specific errors. 01IDCE018 and 01AFVE009 both produce
                    // ShowPasswordDifferentError, and any other code falls back to
                    // ShowPasswordChangeError.
                    when (statusCode) {
                        "0" -> _eventEmiter.value = Event(Events.NavigatePasswordChangeRequestedSuccessfully(userRequestingReset!!))
                        "01IDCE018" -> _eventEmiter.value = Event(Events.ShowPasswordDifferentError)
                        "01IDCE019" -> _eventEmiter.value = Event(Events.ShowCurrentPasswordError)
                        "01IDCE009" -> _eventEmiter.value = Event(Events.ShowPasswordResetError)
                        "01AFVE009" -> _eventEmiter.value = Event(Events.ShowPasswordDifferentError)

                        else -> _eventEmiter.value = Event(Events.ShowPasswordChangeError)
                    }
                }
            }
            // Every path restores the form content
            _model.value = currentModel
        }
    }

    /**
     * Emits the toggle marker and then the saved state again in two synchronous setValue calls. An
     * observer sees the visibility signal followed by the unchanged form. The model must already
     * hold a value.
     */
    fun onShowCurrentPassPressed() {
        val currentModel = _model.value
        _model.value = UiModel.ChangeCurrentPasswordVisibility
        _model.value = currentModel!!
    }

    /**
     * Same two-step toggle as onShowCurrentPassPressed, for the new password field.
     */
    fun onShowPassPressed() {
        val currentModel = _model.value
        _model.value = UiModel.ChangePasswordVisibility
        _model.value = currentModel!!
    }

    /**
     * Same two-step toggle, for the confirmation field.
     */
    fun onShowConfirmedPassPressed() {
        val currentModel = _model.value
        _model.value = UiModel.ChangePasswordConfirmedVisibility
        _model.value = currentModel!!
    }
}
