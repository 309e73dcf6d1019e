/*
 * Drives a password login in three chained steps: it fetches cipher data, encrypts the password
 * with it and calls the login use case, then looks up the customer by email before posting a
 * filled analytics object. Each request is a flow collected inside the previous one's Success
 * branch, so a later step starts only after the earlier one emits Success. Every other outcome
 * becomes an Events value wrapped in Event on eventEmiter. A separate model LiveData carries UI
 * state such as the password visibility toggle. Observers see only the read-only LiveData views,
 * and the mutable backing fields stay private.
 */
package com.example.featurepasslogin.ui.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.common.common.NetResult
import com.example.data.remote.source.AnalyticsDataSource
import com.example.data.toDomainUser
import com.example.domain.UserAnalitycsL
import com.example.featurepasslogin.ui.utils.EncryptUtils
import com.example.librarynavigation.utils.Event
import com.example.resourcesdata.extractValue
import com.example.usecase.DoLoginL
import com.example.usecase.GetCustomerUserById
import com.example.usecase.RequestCipherData
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The three use cases are injected, and the login flow calls them in a fixed order.
 */
class LoginPasswordViewModel @Inject constructor(
    private val requestCipherData: RequestCipherData,
    private val doLogin: DoLoginL,
    private val getCustomerUserById: GetCustomerUserById
) : ViewModel() {
    /**
     * This is an empty template that is never posted itself; each successful login posts a copy of
     * it, filled with user data, ids, tokens and permissions.
     */
    private val useranalitycs = UserAnalitycsL()

    private val _model = MutableLiveData<UiModel>();
    val model: LiveData<UiModel> get() = _model

    private val _userAnalitycs = MutableLiveData<Event<UserAnalitycsL>>()
    val userAnalitycs: LiveData<Event<UserAnalitycsL>> get() = _userAnalitycs

    private val _eventEmiter = MutableLiveData<Event<Events>>()
    val eventEmiter: LiveData<Event<Events>> get() = _eventEmiter
    /**
     * The method runs in viewModelScope, which uses the main dispatcher by default, so the
     * setValue calls below run on the main thread. Results that are neither Success nor Error,
     * such as loading states, fall into the empty else branches and emit nothing.
     */
    fun onIntermedioLoginButtonPressed(deviceId:String,
                                       deviceName:String,
                                       so:String,email: String,
                                       pass: String,
                                       idEmpresa:Int) {
        viewModelScope.launch {
            requestCipherData.invokeFlow().collect{result->
                when(result){
                    is NetResult.Success->{
                        // The plain password is encrypted with the fetched valor. The plain
                        // password, the encrypted one and the fetched codigo are all passed to
                        // login. Success data must be non-null here.
                        val encryptedPassword = EncryptUtils.encrypt(pass,result.data!!.valor)
                        doLogin.invoke(email,pass,encryptedPassword,result.data!!.codigo,deviceId,deviceName,so,idEmpresa).collect{resultLogin->
                            when(resultLogin){
                                is NetResult.Success->{
                                    val dataLogin = resultLogin.data
                                    // The login result is a pair: first holds an error code and
                                    // second holds the session info. A null code always ends in
                                    // ShowWrongUserPasswordError.
                                    val errorcode = dataLogin.first
                                    val info = dataLogin.second
                                    if (errorcode != null){
                                        // Only "0" counts as success. The listed codes map
                                        // directly to events. Any other code is passed through
                                        // extractValue and matched against the same table again,
                                        // and anything still unmatched shows the generic problem
                                        // event. For example, a code that is none of those listed
                                        // but whose extracted value is "01USRE003" ends in
                                        // ShowExpiredSesion.
                                        when(errorcode){
                                            "0"->{
                                                // The profile is turned into a domain user, and its
                                                // email keys the customer lookup. A null email is
                                                // sent as an empty string rather than skipping the
                                                // lookup.
                                                val userData = info!!.perfil.toDomainUser()
                                                getCustomerUserById.invoke(userData.correo ?: "").collect{result->
                                                    when(result){
                                                        is NetResult.Success->{
                                                            val idCustomer = result.data.idCustomerUnique
                                                            // The permissions and the aToken, rToken and
                                                            // idSesion fields must be non-null at this point.
                                                            val permisos = info.permisos!!
                                                            // Unlike the other emissions, this one uses
                                                            // postValue, which hands the value to the main
                                                            // thread asynchronously. The copy arguments are
                                                            // positional, so their order must match the
                                                            // parameter order of UserAnalitycsL.
                                                            _userAnalitycs.postValue(Event(useranalitycs.copy(
                                                                userData,
                                                                AnalyticsDataSource.EventType.LOGIN.type,
                                                                AnalyticsDataSource.Params.METHOD.param,
                                                                AnalyticsDataSource.LoginMethod.EMAIL.method,
                                                                idCustomer,
                                                                info.aToken!!,
                                                                info.rToken!!,
                                                                info.idSesion!!,
                                                                permisos
                                                            )));
                                                        }
                                                        is NetResult.Error->{_eventEmiter.setValue(Event(Events.ShowErrorWeDetectedAProblem))}
                                                        else-> {
                                                        }
                                                    }
                                                }
                                        }
                                            "01IDCE008"-> {_eventEmiter.setValue(Event(Events.ShowErrorPass));}
                                            "01IDCE009"-> {_eventEmiter.setValue(Event(Events.ShowResetPassword));}
                                            "01USRE003"->{_eventEmiter.setValue(Event(Events.ShowExpiredSesion))}
                                            "01USRE011"->{_eventEmiter.setValue(Event(Events.ShowThereisNotMail))}
                                            "01USRE015"->{_eventEmiter.setValue(Event(Events.ShowErrorCodeMail))}
                                            "01GRLE001", "01GRLE002","01GRLE004", "01GRLE005", "01GRLE010", "01GRLE999", "01IDCE001", "01IDCE002"->{_eventEmiter.setValue(Event(Events.ShowErrorWeDetectedAProblem))}
                                            else->{
                                                // Unknown code: map the value extracted from it instead
                                                when(errorcode.extractValue().toString()){
                                                    "01IDCE008"-> {_eventEmiter.setValue(Event(Events.ShowErrorPass));}
                                                    "01IDCE009"-> {_eventEmiter.setValue(Event(Events.ShowResetPassword));}
                                                    "01USRE003"->{_eventEmiter.setValue(Event(Events.ShowExpiredSesion))}
                                                    "01USRE011"->{_eventEmiter.setValue(Event(Events.ShowThereisNotMail))}
                                                    "01USRE015"->{_eventEmiter.setValue(Event(Events.ShowErrorCodeMail))}
                                                    "01GRLE001", "01GRLE002","01GRLE004", "01GRLE005", "01GRLE010", "01GRLE999", "01IDCE001", "01IDCE002"->{_eventEmiter.setValue(Event(Events.ShowErrorWeDetectedAProblem))}
                                                    else->{_eventEmiter.setValue(Event(Events.ShowErrorWeDetectedAProblem))}
                                                }
                                            }
                                        }
                                    }else{_eventEmiter.setValue(Event(Events.ShowWrongUserPasswordError))}
                                }
                                is NetResult.Error->{
                                    // A failed login request is shown as a wrong user or password,
                                    // while a failed cipher request shows the generic problem
                                    // event.
                                    _eventEmiter.setValue(Event(Events.ShowWrongUserPasswordError))
                                }
                                else -> {}
                            }
                        }
                    }
                    is NetResult.Error->{_eventEmiter.setValue(Event(Events.ShowErrorWeDetectedAProblem))}
                    else -> {}
                }
            }
        }
    }

    /**
     * The same object is set on each press. LiveData notifies observers on every setValue, so each
     * press reaches the view even though the value does not change.
     */
    fun onShowPassPressed() {
        _model.value = UiModel.ChangePasswordVisibility
    }

    //Classes
    sealed class UiModel {
        /**
         * This case carries no visibility state; the observer decides what each emission does.
         */
        object ChangePasswordVisibility : UiModel()
    }
    /**
     * Each case is a singleton, so observers can match them by identity in a when expression.
     */
    sealed class Events {
        object ShowLoginError : Events()
        object ShowWrongUserPasswordError : Events()
        object ShowUnknowPasswordError : Events()
        object ShowPasswordResetSuggestionDialog : Events()
        object ShowErrorWeDetectedAProblem: Events()
        object ShowErrorPass : Events()
        object ShowResetPassword : Events()
        object ShowExpiredSesion : Events()
        object ShowThereisNotMail : Events()
        object ShowErrorCodeMail : Events()
    	}
	}
