/*
 * Runs a password-recovery request and turns its outcome into LiveData values for the screen to
 * observe. onPasswordRecoveryButtonPressed collects the flow returned by RequestPasswordRecovery
 * inside viewModelScope and routes each result to one stream by the response header code.
 * navigateScreenPassword posts straight to its stream without any request. Every posted value is
 * wrapped in Event.
 */
package com.example.featureinstructionspass.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.example.common.common.NetResult
import com.example.domain.EmailVerification
import com.example.librarynavigation.utils.Event
import com.example.usecase.RequestPasswordRecovery

import javax.inject.Inject

import kotlinx.coroutines.launch

class RecoverPassViewModel  @Inject constructor(
    private val requestPasswordRecovery: RequestPasswordRecovery

) : ViewModel(){

    sealed class Events {
        object ShowErrorWeDetectedAProblem : Events()
    }

    private val _eventEmiter = MutableLiveData<Event<Events>>()
    val eventEmiter: LiveData<Event<Events>> = _eventEmiter

    private val _sendEmail = MutableLiveData<Event<String>>()
    val sendEmail: LiveData<Event<String>> = _sendEmail

    private val _emailnotExisting = MutableLiveData<Event<String>>()
    val emailnotExisting: LiveData<Event<String>> = _emailnotExisting

    private val _navigateSendEmail = MutableLiveData<Event<String>>()
    val navigateSendEmail : LiveData<Event<String>> = _navigateSendEmail

    private val _errorCodeMax = MutableLiveData<Event<EmailVerification>>()
    val errorCodeMax: LiveData<Event<EmailVerification>> = _errorCodeMax

    private val _noEnternet = MutableLiveData<Event<EmailVerification>>()
    val noEnternet: LiveData<Event<EmailVerification>> = _noEnternet


    /**
     * Makes no network call; it only forwards the given email to navigateSendEmail observers.
     */
    fun navigateScreenPassword(email: String) {
        _navigateSendEmail.postValue(Event(email))
    }

    fun onPasswordRecoveryButtonPressed(
    email: String,
    deviceId: String,
    deviceName: String,
    so: String,
    idEmpresa: Int
    ) {
        // Collection is tied to viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            requestPasswordRecovery(
                email,
                deviceId,
                deviceName,
                so,
                idEmpresa
            ).collect {
                when (it) {
                    is NetResult.Success -> {
                        // The header code picks the stream: "0" goes to sendEmail, "01USRE011" to
                        // emailnotExisting, and any other code to errorCodeMax together with the
                        // server message.
                        if (it.data.encabezado.code == "0") {
                            _sendEmail.postValue(Event(email))
                        } else if (it.data.encabezado.code == "01USRE011"){
                            _emailnotExisting.postValue(Event(email))
                        } else {
                            _errorCodeMax.postValue(
                                Event(
                                    EmailVerification(
                                        email= email,
                                        message = it.data.encabezado.message,
                                        dialog = ""
                                    )
                                )
                            )
                        }
                    }
                    is NetResult.Error -> {
                        // Uses value rather than postValue, which needs the main thread; the
                        // collector runs on viewModelScope's main dispatcher. Any other NetResult
                        // falls to the empty else branch and is ignored.
                        _eventEmiter.value = Event(Events.ShowErrorWeDetectedAProblem)
                    }
                    else -> {}
                }
            }
        }
    }
}
