/*
 * Provides the single navigation action from the reset-successful screen back to the not-logged-in
 * profile screen, as an argument-free NavDirections built from one action id.
 */
package com.alreto.intermedio.ui.password_reset_successful

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.alreto.intermedio.R

class PasswordResetSuccessfulFragmentDirections private constructor() {
    companion object {

        fun actionNavigationPasswordResetSuccessfulToNavigationNotLoggedInProfile(
        ): NavDirections = ActionOnlyNavDirections(
            actionId = R.id.action_navigation_password_reset_successful_to_navigation_not_logged_in_profile
        )
    }
}
