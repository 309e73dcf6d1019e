/*
 * Builds the navigation action from the credit trip screen to its terms screen; it carries no
 * arguments, only the action id.
 */
package com.alreto.intermedio.ui.credit_trip

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alreto.intermedio.R

class CreditTripFragmentDirections private constructor() {
  companion object {
    fun actionCreditTripFragmentToCreditTripTermsAndConditionsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_creditTripFragment_to_creditTripTermsAndConditionsFragment)
  }
}
