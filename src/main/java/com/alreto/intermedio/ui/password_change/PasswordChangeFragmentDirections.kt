/*
 * Builds the navigation action from the change-password destination to its success destination;
 * the private constructor leaves only the companion factory.
 */
package com.alreto.intermedio.ui.password_change

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alreto.intermedio.R

class PasswordChangeFragmentDirections private constructor() {
    companion object {
        /**
         * The action carries no arguments, so ActionOnlyNavDirections with just the action id is
         * enough.
         */
        fun actionNavigationChangePasswordToNavigationChangePasswordSuccessful():
                NavDirections = ActionOnlyNavDirections(R.id.action_navigation_change_password_to_navigation_change_password_successful)
    }
}
