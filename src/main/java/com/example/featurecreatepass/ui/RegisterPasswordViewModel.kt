/*
 * Holds the password-registration screen's outputs as LiveData. A press on the verification-code
 * action publishes the entered email and password on success, wrapped in an Event. A press on
 * show-password emits ChangePasswordVisibility on model for the view to react to.
 */
package com.example.featurecreatepass.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.domain.ResendCodeVerificationR
import com.example.librarynavigation.utils.Event
import javax.inject.Inject
import kotlinx.coroutines.launch

class RegisterPasswordViewModel @Inject constructor() : ViewModel() {

    private val _success = MutableLiveData<Event<ResendCodeVerificationR>>()
    val success: LiveData<Event<ResendCodeVerificationR>> = _success

    private val _model: MutableLiveData<UiModel> = MutableLiveData()
    val model: LiveData<UiModel>
        get() = _model

    fun onVerificationCodePressed(email:String ,  password:String) {

        viewModelScope.launch{
            // postValue hands the value to the main thread asynchronously, so observers receive it
            // only after this call has returned.
            _success.postValue(
                Event(
                    ResendCodeVerificationR(
                        email,
                        password
                    )
                )
            )
        }


    }

    fun onShowPassPressed() {
        // setValue must run on the main thread. The same object is set on every press, and each
        // press still notifies active observers.
        _model.value = UiModel.ChangePasswordVisibility
    }

    sealed class UiModel {
        object ChangePasswordVisibility : UiModel()

    }
}
