/*
 * Builds navigation directions from the password recovery screen: one action goes to the
 * not-logged-in profile with no arguments, and the other opens the recovery-successful screen with
 * the email in a Bundle.
 */
package com.alreto.intermedio.ui.password_recovery

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alreto.intermedio.R

class PasswordRecoveryFragmentDirections private constructor() {
  private data class ActionNavigationRecoverPasswordToNavigationPasswordRecoverySuccessful(
    val email: String
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_navigation_recover_password_to_navigation_password_recovery_successful

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A new Bundle is built on every access, and the destination must read the argument under
        // the key "email".
        result.putString("email", this.email)
        return result
      }
  }

  companion object {
    fun actionNavigationRecoverPasswordToNotLoggedInProfile(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_recover_password_to_not_logged_in_profile)

    fun actionNavigationRecoverPasswordToNavigationPasswordRecoverySuccessful(email: String):
        NavDirections =
        ActionNavigationRecoverPasswordToNavigationPasswordRecoverySuccessful(email)
  }
}
