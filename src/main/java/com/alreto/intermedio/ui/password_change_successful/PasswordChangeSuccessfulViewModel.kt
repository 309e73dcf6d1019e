/*
 * Keeps the password-change-successful screen's state as LiveData: it starts as Content and
 * switches to a navigation event once continue is pressed.
 */
package com.alreto.intermedio.ui.password_change_successful

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * View model used in [PasswordChangeSuccessfulFragment].
 */
class PasswordChangeSuccessfulViewModel() : ViewModel() {
    private val _model = MutableLiveData<UiModel>()

    /**
     * The first read with no value yet starts refresh; later reads return the same LiveData.
     */
    val model: LiveData<UiModel> get() {
        if (_model.value == null) {
            refresh()
        }
        return _model
    }

    private fun refresh() {
        viewModelScope.launch {
            _model.value = UiModel.Content
        }
    }

    fun onContinueButtonPressed() {
        // Replaces Content, so observers see the navigation event.
        _model.value = UiModel.NavigateLoggedInProfile
    }

    sealed class UiModel {
        object Content: UiModel()
        object NavigateLoggedInProfile: UiModel()
    }
}
