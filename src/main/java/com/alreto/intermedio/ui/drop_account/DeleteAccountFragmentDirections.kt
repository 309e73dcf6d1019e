/*
 * Builds NavDirections for the three actions leaving the delete-account screen, handed out only by
 * the companion factories because the constructor is private.
 */
package com.alreto.intermedio.ui.drop_account

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alreto.intermedio.R

class DeleteAccountFragmentDirections private constructor() {
  /**
   * Private, so callers get this pair of values only as plain NavDirections from the factory.
   */
  private data class ActionDeleteAccountFragmentToAccreditationFragment(
    public val reference: String,
    public val Amount: Float
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_deleteAccountFragment_to_accreditationFragment

    /**
     * A new Bundle is built on each read, so changing one leaves later reads unaffected.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The destination must read these exact keys, case included, such as "Amount".
        result.putString("reference", this.reference)
        result.putFloat("Amount", this.Amount)
        return result
      }
  }

  public companion object {
    /**
     * Carries only the action id, with no arguments.
     */
    public fun actionDeleteAccountFragmentToNavigationHome(): NavDirections =
        ActionOnlyNavDirections(R.id.action_deleteAccountFragment_to_navigation_home)

    public fun actionDeleteAccountFragmentToNavigationLoggedInProfile(): NavDirections =
        ActionOnlyNavDirections(R.id.action_deleteAccountFragment_to_navigation_logged_in_profile)

    public fun actionDeleteAccountFragmentToAccreditationFragment(
      reference: String,
      Amount: Float
    ): NavDirections = ActionDeleteAccountFragmentToAccreditationFragment(reference, Amount)
  }
}
