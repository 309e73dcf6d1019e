package com.alreto.intermedio.ui.password_recovery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alreto.intermedio.data.source.ServerResponse
import com.alreto.intermedio.domain.PasswordRecoveryForm
import com.alreto.intermedio.usecases.RequestPasswordRecovery
import kotlinx.coroutines.launch

/**
 * View model used in [PasswordRecoveryFragment].
 */
class PasswordRecoveryViewModel(private val requestPasswordRecovery: RequestPasswordRecovery) : ViewModel() {
    private val _model = MutableLiveData<UiModel>()
    private var resultForm: UiModel.Content? = null

    val model: LiveData<UiModel> get() {
        if (_model.value == null) {
            refresh()
        }
        return _model
    }

    /**
     * Starts with an empty email so the form always has a value to compare and copy.
     */
    private fun refresh() {
        viewModelScope.launch {
            _model.value = UiModel.Content(
                passwordRecoveryForm = PasswordRecoveryForm("")
            )
        }
    }

    fun onEmailTextChanged(email: String) {
        val content = (model.value as? UiModel.Content) ?: return
        // Identical text is not re-emitted, so observers are not notified for a change that did
        // not happen.
        if (content.passwordRecoveryForm.email != email) {
            _model.value = UiModel.Content(
                passwordRecoveryForm = content.passwordRecoveryForm.copy(
                    email = email
                )
            )
        }
    }

    fun onPasswordRecoveryButtonPressed(deviceId: String, deviceName: String, so: String) {
        viewModelScope.launch {
            val content = _model.value as? UiModel.Content ?: return@launch
            // The form is captured before the progress state replaces it, so it can be restored
            // afterwards.
            val oldUiModel = content

            // Show recovering password progress
            _model.value = UiModel.RequestingPasswordRecovery

            // Request password recovery
            val email = content.passwordRecoveryForm.email
            val serverResponse = requestPasswordRecovery(email, deviceId, deviceName, so)

            // Navigate to request successful screen depending on result; the form comes back once the
            // screen has shown it (onResultShown), so a screen in the background gets the result on return.
            resultForm = oldUiModel
            when (val serverCode = serverResponse.serverCode) {
                ServerResponse.ServerCode.HTTP_OK -> _model.value = UiModel.NavigatePasswordRecoveryRequestedSuccessfully(
                    email = oldUiModel.passwordRecoveryForm.email
                )
                else -> _model.value = UiModel.ShowPasswordRecoveryError
            }
        }
    }

    /** The screen has shown the result: the form comes back, so the later casts to Content in this class hold. */
    fun onResultShown() {
        _model.value = resultForm ?: return
        resultForm = null
    }

    sealed class UiModel {
        class Content(val passwordRecoveryForm: PasswordRecoveryForm) : UiModel()
        object RequestingPasswordRecovery : UiModel()
        class NavigatePasswordRecoveryRequestedSuccessfully(val email: String) : UiModel()
        object ShowPasswordRecoveryNotExistingEmailError : UiModel()
        object ShowPasswordRecoverySocialAccountError : UiModel()
        object ShowPasswordRecoveryError : UiModel()
    }
}
