/*
 * Produces two argument-free navigation actions as NavDirections from a companion object that
 * cannot be instantiated.
 */
package com.alreto.intermedio.ui.new_user_reset_password_navigation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alreto.intermedio.R

class NewUserResetPasswordFragmentDirections private constructor() {
  companion object {
    fun actionNavigationNotLoggedInProfileToNavigationRecoverPassword(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_not_logged_in_profile_to_navigation_recover_password)

    /**
     * Uses the same action ID as the registration flow directions, so both factories lead to the
     * same navigation.
     */
    fun actionNavigationNewUserRegistrationFlowToNotLoggedInProfile(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_new_user_registration_flow_to_not_logged_in_profile)
  }
}
