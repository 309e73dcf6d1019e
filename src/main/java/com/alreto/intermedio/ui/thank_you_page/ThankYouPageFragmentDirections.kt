/*
 * Builds the navigation directions that lead out of the thank-you page. One goes to the logged-in
 * profile and carries no arguments. The other goes to the fares destination and carries a city
 * position. The private constructor and private data class leave the companion factories as the
 * only way to obtain them.
 */
package com.alreto.intermedio.ui.thank_you_page

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alreto.intermedio.R

class ThankYouPageFragmentDirections private constructor() {
    private data class ActionThankYouPageFragmentToNavigationFares(
            val cityPosition: Int
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_thankYouPageFragment_to_navigation_fares

        /**
         * A fresh Bundle holding cityPosition under the key "cityPosition" is built on every read.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putInt("cityPosition", this.cityPosition)
            return result
        }
    }

    companion object {
        fun actionThankYouPageFragmentToNavigationLoggedInProfile(): NavDirections =
                ActionOnlyNavDirections(R.id.action_thankYouPageFragment_to_navigation_logged_in_profile)

        fun actionThankYouPageFragmentToNavigationFares(cityPosition: Int): NavDirections =
                ActionThankYouPageFragmentToNavigationFares(cityPosition)
    }
}
