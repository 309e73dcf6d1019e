/*
 * Provides the one navigation action from card movements to the logged-in profile, with no
 * arguments; the private constructor prevents instances.
 */
package com.alreto.intermedio.ui.costumer_card_movements

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alreto.intermedio.R

class CostumerCardMovementsFragmentDirections private constructor() {
  companion object {
    fun actionNavigationCardMovementsToNavigationLoggedInProfile(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_card_movements_to_navigation_logged_in_profile)
  }
}
