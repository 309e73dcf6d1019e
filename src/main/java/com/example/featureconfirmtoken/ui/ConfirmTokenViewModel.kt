/*
 * Drives the screen where the user confirms an emailed code: it can resend the code, and it can
 * finish sign-up by fetching cipher data, encrypting the password, registering the user and then
 * loading the new customer profile. Each request is a Flow of NetResult values collected in
 * viewModelScope. The server header code of each response is mapped to an Events object, a success
 * value or an analytics record, and each reaches the UI through LiveData wrapped in Event. A
 * separate countdown from TimeOtpExpired reports session expiry, and the caller starts and stops
 * it.
 */
package com.example.featureconfirmtoken.ui

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.example.common.common.NetResult
import com.example.data.remote.AnalyticsDataSourceR
import com.example.data.remote.response.ProfileCustomerResponseR
import com.example.domain.CodeVerification
import com.example.domain.EmailVerificationR
import com.example.domain.UserAnalitycsR
import com.example.domain.UserR
import com.example.featuredeleteaccountsfinx.common.DeviceUtils
import com.example.featureconfirmtoken.utils.EncryptUtils
import com.example.librarynavigation.utils.Event
import com.example.featureconfirmtoken.utils.TimeOtpExpired
import com.example.resourcesdata.toUserR
import com.example.usecase.GetCustomerUserByIdR
import com.example.usecase.RequestCipherDataR
import com.example.usecase.RequestEmailVerificationR
import com.example.usecase.SignUpUser

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * The four use cases are injected. Each one is called and then collected as a Flow inside
 * viewModelScope, so collection stops when the ViewModel is cleared.
 */
class ConfirmTokenViewModel @Inject constructor(
    private val requestEmailVerification: RequestEmailVerificationR,
    private val requestCipherData: RequestCipherDataR,
    private val signUpUserOmnicanal: SignUpUser,
    private val getCustomerUserById: GetCustomerUserByIdR
) : ViewModel() {

    /**
     * Set only on the sign-up path, once the profile lookup succeeds; it keeps the latest profile
     * response.
     */
    private var profileResponse: ProfileCustomerResponseR? = null
    /**
     * One instance is shared by startSessionObserver and stopSessionObserver, so stopping disposes
     * whatever the last start began.
     */
    private val timeOtpExpired = TimeOtpExpired()
    /**
     * Read only for idPais during sign-up; nothing in this class assigns to it, so idPais stays at
     * the value UserR() is built with.
     */
    private val user = UserR()
    /**
     * A template record that is never changed itself; sign-up posts a copy of it with the profile
     * and event fields filled in.
     */
    private val useranalitycs = UserAnalitycsR()
    sealed class UiModel {
        object SigningUp : UiModel()
        data class Content(val enableButton: Boolean) : UiModel()
    }

    private val _model = MutableLiveData<UiModel>()
    val model: MutableLiveData<UiModel>
        get() = _model

    /**
     * Written with .value rather than postValue, so writes must happen on the main thread;
     * collection inside viewModelScope runs on the main dispatcher.
     */
    private val _eventEmiter = MutableLiveData<Event<Events>>()
    val eventEmiter : LiveData<Event<Events>>
    get() = _eventEmiter


    /**
     * Receives the email, the server message and dialog "true" whenever the resend response has a
     * header code that no other branch handles.
     */
    private val _noEnternet = MutableLiveData<Event<EmailVerificationR>>()
    val noEnternet : LiveData<Event<EmailVerificationR>>
    get() = _noEnternet

    /**
     * Carries the Boolean from the expiry callback, or false from the second callback.
     */
    private val _expiredSession = MutableLiveData<Event<Boolean>>()
    val expiredSession
        get() = _expiredSession

    /**
     * Carries the email address once a resend succeeds with header code "0".
     */
    private val _success = MutableLiveData<Event<String>>()
    val success : LiveData<Event<String>>
    get() = _success

    /**
     * Receives the sign-up analytics record, built only after both sign-up and the profile lookup
     * succeed.
     */
    private val _userAnalitycs = MutableLiveData<Event<UserAnalitycsR>>()
    val userAnalitycs: LiveData<Event<UserAnalitycsR>>
    get() = _userAnalitycs


    private val _emailCode = MutableLiveData<Event<CodeVerification>>()
    val emailCode : LiveData<Event<CodeVerification>>
    get() = _emailCode

    private val _errorCodeSend = MutableLiveData<Event<String>>()
    val errorCodeSend : LiveData<Event<String>>
    get() = _errorCodeSend

    private val _error = MutableLiveData<Event<EmailVerificationR>>()
    val error : LiveData<Event<EmailVerificationR>>
    get() = _error

    /**
     * Passes 30 and two callbacks to TimeOtpExpired. postValue is used because the callbacks may
     * run off the main thread.
     */
    fun startSessionObserver() {
        timeOtpExpired.execute(30,
            {
                _expiredSession.postValue(Event(it))
            }, {
                _expiredSession.postValue(Event(false))            }
        )
    }

    /**
     * Should be paired with startSessionObserver so the countdown does not outlive the screen.
     */
    fun stopSessionObserver(){
        timeOtpExpired.dispose()
    }

    /**
     * Records the sign-up that has just been confirmed, when the user goes on to the login.
     */
    fun analyticsOpenLogin(userAnalitycs: UserAnalitycsR) {
        // Prints the same three fields that sign-up sets on the record, in the form "type:
        // param=method".
        Log.i("Analytics", "${userAnalitycs.SingUpType}: ${userAnalitycs.methodParam}=${userAnalitycs.Emailmethod}")
    }


    /**
     * The inner launch does the actual collecting. Each emission from requestEmailVerification is
     * handled on its own, so a flow that emits more than once can post more than one event.
     */
    fun resendCodeButtonPressed(email: String, idEmpresa: Int) {
        viewModelScope.launch {
            viewModelScope.launch {
                requestEmailVerification(email, idEmpresa).collect { response ->
                    when (response) {
                        is NetResult.Success -> {
                            // For example, "01USRE009" shows ShowErrorNotOportunity and
                            // "01GRLE003" shows ShowErrorWeDetectedAProblem. A code that is not
                            // listed, such as an empty one, goes to noEnternet with the server's
                            // message instead.
                            when (response.data.header.code) {
                                "01USRE002" -> _eventEmiter.value = Event(Events.ShowErrorCodeFail)
                                "01USRE009" -> _eventEmiter.value = Event(Events.ShowErrorNotOportunity)
                                "0" -> {
                                    _success.postValue(Event(email))
                                }
                                "01IDCE003" -> _eventEmiter.value =
                                    Event(Events.ShowErrorPass)
                                "01USRE004", "01GRLE009",
                                "01GRLE999", "01IDCE001",
                                "01IDCE020", "01GRLE001",
                                "01GRLE002", "01GRLE003",
                                "01GRLE004", "01GRLE005" ->
                                    _eventEmiter.value = Event(Events.ShowErrorWeDetectedAProblem)
                                else -> _noEnternet.postValue(
                                    Event(EmailVerificationR(
                                        email = email,
                                        message = response.data.header.message,
                                        dialog = "true"
                                    ))
                                )
                            }
                        }
                        is NetResult.Error -> _eventEmiter.value = Event(Events.ShowErrorRequestingCipherData)
                        else -> {}
                    }
                }
            }
        }
    }


    /**
     * The steps are nested in order: cipher data, then sign-up, then profile lookup. Each step
     * starts only from the Success branch of the one before it. An Error at the first step shows
     * ShowErrorRequestingCipherData, and an Error at sign-up shows ShowErrorSigningUpUser.
     */
    fun onSignUpPressed(
        promoStatus: Boolean,
        emailCode: String,
        deviceId: String,
        deviceName: String,
        pass: String,
        email: String,
        name: String,
        surename: String,
        idEmpresa :Int
    ) {

        viewModelScope.launch {
            requestCipherData.invokeFlow().collect { cipherDataResult ->

                when(cipherDataResult){
                    is NetResult.Success -> {
                        // The cipher response gives two values: valor is the key used to encrypt
                        // the password, and codigo is sent to sign-up as llaveCifrado. The !!
                        // means a Success with null data throws, outside the try below.
                        val encPass = EncryptUtils.encrypt(pass, cipherDataResult.data!!.valor)
                        // A fresh UserR carries the form fields. The field user adds only idPais.
                        val userData = UserR()
                        userData.nombre = name
                        userData.apellidos = surename
                        userData.correo = email
                        userData.pushNotificationsEnabled = promoStatus
                        signUpUserOmnicanal(
                            user = userData,
                            hashedPass = encPass,
                            llaveCifrado = cipherDataResult.data!!.codigo,
                            emailCode = emailCode,
                            idDispositivo = deviceId,
                            nombreDispositivo = deviceName,
                            so = DeviceUtils.getDeviceOS(),
                            idPais = user.idPais,
                            idEmpresa = idEmpresa
                        ).collect { signUpResult ->
                            when(signUpResult){
                                is NetResult.Success -> {
                                    // "01USRA013", "01USRE001", "01USRE002", "01USRE009",
                                    // "01GRLE009" and "01GRLE012" all count as a wrong entered
                                    // code. Only "0" goes on to the profile lookup, and every
                                    // other code shows the generic sign-up error.
                                    when(signUpResult.data.encabezado.code){
                                        "01USRA013",
                                        "01USRE001", "01USRE002",
                                        "01USRE009", "01GRLE009",
                                        "01GRLE012" ->
                                            _eventEmiter.value = Event(Events.ShowEnteredCodeError)
                                        "0" -> {
                                            // Only a NullPointerException thrown while the profile
                                            // flow is being collected becomes
                                            // ShowErrorSigningUpUser. Any other exception
                                            // propagates. A profile result that is not Success is
                                            // ignored and posts nothing.
                                            try {
                                                getCustomerUserById(email).collect { response ->
                                                    if (response is NetResult.Success) {
                                                        // On this path the sign-up header is already "0", so
                                                        // the first branch is the one that runs.
                                                        when (signUpResult.data.encabezado.code) {
                                                            "0" -> {
                                                                profileResponse = response.data
                                                                val customerId = response.data.idCustomerUnique
                                                                val userData = profileResponse?.toUserR()
                                                                // The record copies type SIGN_UP, the METHOD param,
                                                                // the EMAIL method, the converted profile and the
                                                                // customer id into the template.
                                                                _userAnalitycs.postValue(
                                                                    Event(
                                                                        useranalitycs.copy(
                                                                            perfil = userData,
                                                                            SingUpType = AnalyticsDataSourceR.EventType.SIGN_UP.type,
                                                                            methodParam = AnalyticsDataSourceR.Params.METHOD.param,
                                                                            Emailmethod = AnalyticsDataSourceR.LoginMethod.EMAIL.method,
                                                                            customerId = customerId
                                                                    ))
                                                                )
                                                            }
                                                            "01GRLE004" -> _eventEmiter.value = Event(Events.ShowErrorSigningUpUser)
                                                        }
                                                    }
                                            }} catch (e : NullPointerException){
                                                _eventEmiter.value = Event(Events.ShowErrorSigningUpUser) }
                                        }
                                        else -> _eventEmiter.value = Event(Events.ShowErrorSigningUpUser)
                                    }
                                }
                                is NetResult.Error -> _eventEmiter.value = Event(Events.ShowErrorSigningUpUser)
                                else -> {} }
                        }
                    }
                    is NetResult.Error ->  _eventEmiter.value = Event(Events.ShowErrorRequestingCipherData)
                    else -> {}
                }
            }
        }
    }

    /**
     * There is one stateless object per error the screen can show, so observers can match on them
     * directly.
     */
    sealed class Events() {
        object ShowErrorRequestingCipherData : Events()
        object ShowErrorSigningUpUser : Events()
        object ShowErrorWeDetectedAProblem : Events()
        object ShowErrorPass : Events()
        object ShowErrorCodeFail : Events()
        object ShowErrorNotOportunity : Events()
        object ShowEnteredCodeError: Events()
    }
}
