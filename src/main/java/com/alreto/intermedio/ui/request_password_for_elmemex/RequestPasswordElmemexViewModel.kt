/*
 * Backs a screen where the logged-in user types a password and accepts terms before signing in.
 * Creation loads the user into a Content state, and the text and checkbox callbacks rebuild that
 * state to decide whether the button is enabled. Pressing the button fetches cipher data, encrypts
 * the password, calls the login use case and turns the server code into a one-off event. The input
 * and login handlers cast the current state to Content, so they rely on the initial load having
 * finished first. A separate call forwards password-update data and reports the outcome as another
 * event.
 */
package com.alreto.intermedio.ui.request_password_for_elmemex

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alreto.intermedio.data.source.ServerResponse
import com.alreto.intermedio.domain.User
import com.alreto.intermedio.ui.common.EncryptUtils
import com.example.librarynavigation.utils.Event
import com.alreto.intermedio.usecases.DoIntermedioLogin
import com.alreto.intermedio.usecases.GetLoggedInUser
import com.alreto.intermedio.usecases.RequestCipherData
import com.alreto.intermedio.usecases.UpdatePasswordElmemex
import kotlinx.coroutines.launch

class RequestPasswordElmemexViewModel(
        private val getLoggedInUser: GetLoggedInUser,
        private val requestCipherData: RequestCipherData,
        private val doLogin: DoIntermedioLogin,
        private val updatePassword: UpdatePasswordElmemex
) : ViewModel() {

    private val _event = MutableLiveData<Event<Events>>()
    val event: LiveData<Event<Events>>
        get() = _event

    // Holds the UI State for the current screen
    private val _uimodel = MutableLiveData<UiModel>()
    val uimodel: LiveData<UiModel>
        get() = _uimodel

    /**
     * Runs before the property initializer below, so the screen starts in Loading and switches to
     * Content only once the coroutine has the user.
     */
    init {
        getDefaultUiModel()
    }

    /**
     * Holds the Content snapshot taken when login is pressed; it stays null until then.
     */
    val modelContentInfo = MutableLiveData<UiModel.Content?>(null)

    private fun getDefaultUiModel() {
        _uimodel.value = UiModel.Loading

        viewModelScope.launch {
            // Throws if no user is logged in, so Content is never built without one.
            val user = getLoggedInUser()!!
            // The unnamed last argument is termsAccepted, so the button starts disabled with an
            // empty password.
            _uimodel.value = UiModel.Content(
                    user = user,
                    buttonEnabled = false,
                    pass = "",
                    false
            )
        }
    }

    /**
     * Enables the button only when the password is non-empty and terms were already accepted; for
     * example "abc" with terms unchecked gives false.
     */
    fun onPassTextChanged(pass: String) {
        viewModelScope.launch {
            val model = _uimodel.value
            model as UiModel.Content
            _uimodel.value = model.copy(
                    buttonEnabled = pass.isNotEmpty() && model.termsAccepted,
                    pass = pass
            )
        }
    }

    /**
     * Uses the password passed in rather than the stored one, so both fields stay in step with the
     * caller's view.
     */
    fun onCheckBoxChecked(termsAccepted: Boolean, pass: String) {
        viewModelScope.launch {
            val model = _uimodel.value
            model as UiModel.Content

            _uimodel.value = model.copy(
                    buttonEnabled = pass.isNotEmpty() && termsAccepted,
                    pass = pass,
                    termsAccepted = termsAccepted
            )
        }
    }

    fun onIntermedioLoginButtonPressed(deviceId: String, deviceName: String, so: String) {
        viewModelScope.launch {
            // Show loading
            val model = _uimodel.value
            model as UiModel.Content
            modelContentInfo.value = model
            // postValue hands the event to the main thread rather than setting it directly, so
            // this can run alongside the suspending calls below.
            _event.postValue(Event(Events.DoingIntermedioLogin))

            // A null cipherType marks a failed request; once it is present, keyBaseString is
            // asserted to be non-null below.
            val (cipherType, keyBaseString) = requestCipherData()

            if (cipherType == null) {
                _event.postValue(Event(Events.ShowErrorRequestingCipherData))
                return@launch
            }

            val encryptedPassword = EncryptUtils.encrypt(model.pass, keyBaseString!!)
            // Both the plain and the encrypted password are sent, and only the first component of
            // the result, the server code, is used.
            val (serverCode) = doLogin(model.user.email, model.pass, encryptedPassword, cipherType, deviceId, deviceName, so)

            when (serverCode) {
                "0" -> { // Successful login
                    _event.postValue(Event(Events.SuccessfulLogin))
                }
                "01IDCE008" -> { // Incorrect username or password
                    _event.postValue(Event(Events.ShowWrongUserPasswordError))
                }
                "01AFVE003", "01AFVE008", "01AFVE002" -> { // Inactive or blocked user
                    _event.postValue(Event(Events.ShowInactiveOrBlockedUserError))
                }
                else -> {
                    // Any code not matched above, including an empty one, falls back to the
                    // generic login error.
                    _event.postValue(Event(Events.ShowLoginError))
                }
            }
        }
    }

    fun onTermsAndConditionsPressed() {
        viewModelScope.launch {
            _event.postValue(Event(Events.ShowTermsAndConditions))
        }
    }

    fun onSuccesLoginElmemex(){
        viewModelScope.launch {
            _event.postValue(Event(Events.SuccesElmemexLogin))

        }
    }

    fun makeErrorGeneric(){
        viewModelScope.launch {
            _event.postValue(Event(Events.ShowLoginError))
        }
    }

    /**
     * inputData goes to the use case unchanged; email and pass are only echoed back in the success
     * event and are not checked here.
     */
    fun updateUserElmemex(inputData:String, email:String, pass:String){
        viewModelScope.launch {
            val response = updatePassword(inputData)
            // Only HTTP_OK counts as success; every other server code reports the generic login
            // error.
            if (response.serverCode == ServerResponse.ServerCode.HTTP_OK){

                _event.postValue(Event(Events.SuccesElmemexUpdatePassword(email, pass)))

            }else{
                _event.postValue(Event(Events.ShowLoginError))

            }

        }
    }

    /**
     * Loading holds no data, and Content carries everything the input handlers read and copy.
     */
    sealed class UiModel {
        object Loading : UiModel()
        data class Content(
                val user: User,
                val buttonEnabled: Boolean,
                val pass: String,
                val termsAccepted:Boolean
        ) : UiModel()
    }

    sealed class Events {
        object DoingIntermedioLogin : Events()
        object SuccessfulLogin : Events()
        object ShowWrongUserPasswordError : Events()
        object ShowInactiveOrBlockedUserError : Events()
        object ShowErrorRequestingCipherData : Events()
        object ShowTermsAndConditions : Events()
        object ShowLoginError : Events()
        object SuccesElmemexLogin : Events()
        data class SuccesElmemexUpdatePassword(val email:String, val pass:String):Events()
    }
}
