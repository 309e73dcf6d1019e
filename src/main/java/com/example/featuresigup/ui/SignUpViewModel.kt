/*
 * Drives the sign-up email step. A button press runs the email verification use case, collects its
 * result flow and turns each header code into one of several LiveData outputs: success with the
 * user, a navigation or error Event, or an EmailVerificationR carrying the server message. The UI
 * observes these streams and reacts to whichever fires.
 */
package com.example.featuresigup.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.common.common.NetResult
import com.example.domain.EmailVerificationR
import com.example.domain.UserR
import com.example.librarynavigation.utils.Event
import com.example.usecase.RequestEmailVerificationR
import javax.inject.Inject
import kotlinx.coroutines.launch

class SignUpViewModel @Inject constructor(
    private val requestEmailVerification: RequestEmailVerificationR
) : ViewModel() {

    /**
     * One-shot UI actions sent through eventEmiter, wrapped in Event.
     */
    sealed class Events {
        object NavigateToRegisterPassword : Events()
        object ShowErrorEmail : Events()
        object ShowErrorPass : Events()
        object ShowErrorCodeFail : Events()
        object ShowErrorWeDetectedAProblem : Events()
    }

    /**
     * The private mutable holders are written only here, and the read-only LiveData is exposed to
     * observers.
     */
    private val _eventEmiter = MutableLiveData<Event<Events>>()
    val eventEmiter: LiveData<Event<Events>> = _eventEmiter

    private val _success = MutableLiveData<Event<UserR>>()
    val success: LiveData<Event<UserR>> = _success

    private val _error = MutableLiveData<Event<EmailVerificationR>>()
    val error: LiveData<Event<EmailVerificationR>> = _error

    private val _errorCodeMax = MutableLiveData<Event<EmailVerificationR>>()
    val errorCodeMax: LiveData<Event<EmailVerificationR>> = _errorCodeMax

    /**
     * Gets the else branch, so any header code not listed below lands here with the server
     * message.
     */
    private val _noEnternet = MutableLiveData<Event<EmailVerificationR>>()
    val noEnternet: LiveData<Event<EmailVerificationR>> = _noEnternet

    /**
     * Does not call the server; it only emits the navigation event.
     */
    fun onRegisterEmailPressed() {
        _eventEmiter.value = Event(Events.NavigateToRegisterPassword)
    }

    /**
     * idEmpresa is passed through with the user's email to the verification request.
     */
    fun onSignUpButtonPressed(user: UserR, idEmpresa: Int) {
        viewModelScope.launch {
            val resultFlow = requestEmailVerification(user.correo, idEmpresa)
            // Every emitted result is handled; an Error shows the generic problem event, and any
            // other NetResult kind is ignored.
            resultFlow.collect { result ->
                when (result) {
                    is NetResult.Success -> {
                        val header = result.data.header
                        // For example, "01USRE009" posts to errorCodeMax and "01USRE001" posts to
                        // error, both with the user's email and header message. Event outputs use
                        // value, since viewModelScope runs on the main thread, while the data
                        // outputs use postValue.
                        when (header.code) {
                            "0" -> _success.postValue(Event(user))
                            "01IDCE003" -> _eventEmiter.value =
                                Event(Events.ShowErrorPass)
                            "01USRE004", "01USRA013", "01GRLE001", "01GRLE002",
                            "01GRLE003", "01GRLE004", "01GRLE005", "01GRLE009", "01GRLE999",
                            "01IDCE001", "01IDCE020" -> _eventEmiter.value =
                                Event(Events.ShowErrorWeDetectedAProblem)
                            "01USRE009" -> _errorCodeMax.postValue(
                                Event(EmailVerificationR(user.correo, header.message, "true"))
                            )
                            "01USRE001" -> _error.postValue(
                                Event(EmailVerificationR(user.correo, header.message, "true"))
                            )
                            "01USRE002" -> _eventEmiter.value =
                                Event(Events.ShowErrorCodeFail)
                            "01GRLE012" -> _eventEmiter.value =
                                Event(Events.ShowErrorEmail)
                            else -> _noEnternet.postValue(
                                Event(EmailVerificationR(user.correo, header.message, "true"))
                            )
                        }
                    }
                    is NetResult.Error -> _eventEmiter.value =
                        Event(Events.ShowErrorWeDetectedAProblem)
                    else -> {}
                }
            }
        }
    }
}
