/*
 * Supplies the two navigation actions out of the password-set screen, each a NavDirections that
 * carries only an action id and no arguments.
 */
package com.alreto.intermedio.ui.password_reset

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.alreto.intermedio.R

/**
 * The private constructor leaves the companion functions as the only way to get these directions.
 */
class PasswordResetFragmentDirections private constructor() {
    companion object {

        fun actionNavigationPasswordSetToNavigationPasswordResetSuccessful(
        ): NavDirections = ActionOnlyNavDirections(
            actionId = R.id.action_navigation_password_set_to_navigation_password_reset_successful
        )

        fun actionNavigationPasswordSetToNavigationPasswordResetErrorFragment(
        ): NavDirections = ActionOnlyNavDirections(
            actionId = R.id.action_navigation_password_set_to_navigation_password_reset_error_fragment
        )
    }
}
