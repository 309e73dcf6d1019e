/*
 * Holds the state of the password-recovery-successful screen as one LiveData of UiModel values for
 * the screen to observe. The first read of model sets Content. The continue button switches to a
 * navigation state. Resend passes through a requesting state, then either restores Content or
 * shows an error state, and onErrorShown clears that error back to Content.
 */
package com.alreto.intermedio.ui.password_recovery_successful

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alreto.intermedio.data.source.ServerResponse
import com.alreto.intermedio.usecases.RequestPasswordRecovery
import kotlinx.coroutines.launch

class PasswordRecoverySuccessfulViewModel(private val requestPasswordRecovery: RequestPasswordRecovery) : ViewModel() {

    private val _model = MutableLiveData<UiModel>()

    /**
     * Only a read made while no value is set starts refresh; later reads return the same LiveData
     * unchanged.
     */
    val model: LiveData<UiModel> get() {
        if (_model.value == null) refresh()
        return _model
    }

    private fun refresh() {
        viewModelScope.launch {
            _model.value = UiModel.Content
        }
    }

    fun onContinueButtonPressed() {
        _model.value = UiModel.NavigateNotLoggedInProfile
    }

    fun onResendButtonPressed(email: String, devideId: String, deviceName: String, os: String) {
        viewModelScope.launch {
            // Resend is ignored unless the state is Content, so pressing it again during a request
            // or while an error is pending does nothing.
            val content = _model.value as? UiModel.Content ?: return@launch
            _model.value = UiModel.RequestingPasswordRecovery
            requestPasswordRecovery(email, devideId, deviceName, os).let { response ->
                when (response.serverCode) {
                    ServerResponse.ServerCode.HTTP_OK -> _model.value = content
                    // Content comes back once the screen has shown the error (onErrorShown), so a
                    // screen in the background gets the error on return.
                    else -> _model.value = UiModel.ShowPasswordRecoveryError
                }
            }
        }
    }

    fun onErrorShown() {
        _model.value = UiModel.Content
    }

    sealed class UiModel {
        object Content : UiModel()
        object RequestingPasswordRecovery : UiModel()
        object NavigateNotLoggedInProfile : UiModel()
        object ShowPasswordRecoveryError : UiModel()
    }
}
