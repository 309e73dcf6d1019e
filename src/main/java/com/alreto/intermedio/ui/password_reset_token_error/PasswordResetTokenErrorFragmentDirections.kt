/*
 * Provides the one navigation action from the reset-token error screen to the not-logged-in
 * profile screen, wrapped as an argument-free ActionOnlyNavDirections.
 */
package com.alreto.intermedio.ui.password_reset_token_error

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.alreto.intermedio.R

public class PasswordResetTokenErrorFragmentDirections private constructor() {
  public companion object {
    public fun actionNavigationPasswordResetErrorFragmentToNavigationNotLoggedInProfile(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_password_reset_error_fragment_to_navigation_not_logged_in_profile)
  }
}
