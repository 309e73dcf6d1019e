/*
 * Exposes two argument-free navigation actions as NavDirections factories on a companion object,
 * and the private constructor keeps the class itself from being instantiated.
 */
package com.alreto.intermedio.ui.new_user_registration_flow_navigation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alreto.intermedio.R

class NewUserRegistrationFlowFragmentDirections private constructor() {
  companion object {
    /**
     * Each call builds a fresh ActionOnlyNavDirections, ready for NavController.navigate.
     */
    fun actionNavigationNewUserRegistrationFlowToSignUpFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_new_user_registration_flow_to_signUpFragment)

    fun actionNavigationNewUserRegistrationFlowToNotLoggedInProfile(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_new_user_registration_flow_to_not_logged_in_profile)
  }
}
