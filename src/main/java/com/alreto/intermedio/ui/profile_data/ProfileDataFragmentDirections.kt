/*
 * Builds the navigation actions that leave the profile data screen: to the logged-in profile, to
 * the no-connection screen, or to account deletion. Each one is an argument-free direction that
 * holds only an action id.
 */
package com.alreto.intermedio.ui.profile_data

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alreto.intermedio.R

public class ProfileDataFragmentDirections private constructor() {
  public companion object {
    /**
     * Used by OnBackPressedToLoggedInProfile when the back button is pressed.
     */
    public fun actionNavigationProfileDataToNavigationLoggedInProfile(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_profile_data_to_navigation_logged_in_profile)

    public fun actionNavigationProfileDataToNoConnectionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_profile_data_to_noConnectionFragment)

    public fun actionNavigationProfileDataToDeleteAccountFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_profile_data_to_deleteAccountFragment)
  }
}
