/*
 * Builds NavDirections for the actions that leave the not-logged-in profile screen: most are
 * argument-free ActionOnlyNavDirections, while the social-network action is a private data class
 * that packs five strings into a Bundle. Callers can only reach these through the companion
 * factories, because both the outer constructor and the data class are private.
 */
package com.alreto.intermedio.ui.not_logged_in_profile

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alreto.intermedio.R

class NotLoggedInProfileFragmentDirections private constructor() {
  /**
   * As a data class it has value equality over the five strings, so two directions built with
   * equal arguments compare equal.
   */
  private data class ActionNavigationNotLoggedInProfileToSocialNetworkFragment(
    public val url: String,
    public val requestState: String,
    public val idpName: String,
    public val idpId: String,
    public val authorization: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_navigation_not_logged_in_profile_to_socialNetworkFragment

    /**
     * A new Bundle is built on every read, so changing a returned Bundle does not affect later
     * reads, and the keys are the literal names the receiving screen must use to look up each
     * value.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        result.putString("requestState", this.requestState)
        result.putString("idpName", this.idpName)
        result.putString("idpId", this.idpId)
        result.putString("authorization", this.authorization)
        return result
      }
  }

  public companion object {
    public fun actionNavigationProfileToNewUserRegistrationFlowFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_profile_to_newUserRegistrationFlowFragment)

    public fun actionNavigationProfileToSignUpFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_profile_to_signUpFragment)

    public fun actionNavigationProfileToNavigationHome(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_profile_to_navigation_home)

    public fun actionNavigationNotLoggedInProfileToNavigationRecoverPassword(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_not_logged_in_profile_to_navigation_recover_password)

    public fun actionNavigationNotLoggedInProfileToNavigationHome(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_not_logged_in_profile_to_navigation_home)

    /**
     * All five arguments are non-null Strings, so Kotlin rejects null at compile time, and the
     * return type NavDirections keeps the private class hidden from callers.
     */
    public fun actionNavigationNotLoggedInProfileToSocialNetworkFragment(
      url: String,
      requestState: String,
      idpName: String,
      idpId: String,
      authorization: String
    ): NavDirections = ActionNavigationNotLoggedInProfileToSocialNetworkFragment(url, requestState,
        idpName, idpId, authorization)

    public fun actionNavigationNotLoggedInProfileToNavigationNewUserResetPassword(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_not_logged_in_profile_to_navigation_new_user_reset_password)

    public fun actionNavigationNotLoggedInProfileToNavigationNewUserLogin(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_not_logged_in_profile_to_navigation_new_user_login)
  }
}
