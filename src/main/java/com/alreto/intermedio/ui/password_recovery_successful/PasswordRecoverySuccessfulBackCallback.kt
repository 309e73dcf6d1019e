package com.alreto.intermedio.ui.password_recovery_successful

import androidx.activity.OnBackPressedCallback
import androidx.navigation.findNavController

// Back press leads to the not-logged-in profile instead of the previous screen.
internal class PasswordRecoverySuccessfulBackCallback(private val fragment: PasswordRecoverySuccessfulFragment) : Function1<OnBackPressedCallback, Unit> {

    override fun invoke(onBackPressedCallback: OnBackPressedCallback) {
        // Does nothing when the fragment has no view, so the back press is consumed without
        // navigating.
        fragment.view?.findNavController()?.navigate(PasswordRecoverySuccessfulFragmentDirections.actionNavigationPasswordRecoverySuccessfulToNavigationNotLoggedInProfile())
    }
}
