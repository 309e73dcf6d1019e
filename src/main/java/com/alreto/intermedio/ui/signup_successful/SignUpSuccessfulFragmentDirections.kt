/*
 * Supplies the navigation action from the signup-successful screen to home as an argument-free
 * NavDirections that holds only the action id.
 */
package com.alreto.intermedio.ui.signup_successful

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.alreto.intermedio.R

class SignUpSuccessfulFragmentDirections private constructor() {
  companion object {
    public fun actionNavigationSignupSuccessfulToNavigationHome(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_signup_successful_to_navigation_home)
  }
}
