/*
 * Supplies the argument-free navigation action from the password-recovery-successful screen to the
 * not-logged-in profile; the private constructor leaves the companion function as the only entry
 * point.
 */
package com.alreto.intermedio.ui.password_recovery_successful

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alreto.intermedio.R

public class PasswordRecoverySuccessfulFragmentDirections private constructor() {

    public companion object {
        public fun actionNavigationPasswordRecoverySuccessfulToNavigationNotLoggedInProfile(): NavDirections = ActionOnlyNavDirections(R.id.action_navigation_password_recovery_successful_to_navigation_not_logged_in_profile)
    }
}
