/*
 * Builds the navigation directions out of the password-change-successful screen; its single action
 * leads to the logged-in profile and carries no arguments.
 */
package com.alreto.intermedio.ui.password_change_successful

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alreto.intermedio.R

class PasswordChangeSuccessfulFragmentDirections private constructor() {
  companion object {
    fun actionNavigationChangePasswordSuccessfulToNavigationLoggedInProfile():
        NavDirections = ActionOnlyNavDirections(R.id.action_navigation_change_password_successful_to_navigation_logged_in_profile)
  }
}
