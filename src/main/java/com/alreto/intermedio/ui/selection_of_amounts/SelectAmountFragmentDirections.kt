/*
 * Supplies the navigation actions that leave the amount selection screen. One action carries no
 * arguments and leads to the terms and conditions flow. The other carries the chosen amount and
 * the card id to the payment type screen.
 */
package com.alreto.intermedio.ui.selection_of_amounts

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alreto.intermedio.R

class SelectAmountFragmentDirections private constructor() {
  companion object {
    fun actionSelectAmountFragmentToNavigationCreditTripTermsAndConditions(): NavDirections =
        ActionOnlyNavDirections(R.id.action_selectAmountFragment_to_navigation_credit_trip_terms_and_conditions)

    fun actionSelectAmountFragmentToTypeOfPaymentFragment(amount: Int, uidCard: String): NavDirections =
        ActionSelectAmountFragmentToTypeOfPaymentFragment(amount, uidCard)
  }

  private data class ActionSelectAmountFragmentToTypeOfPaymentFragment(
    val amount: Int,
    val uidCard: String
  ) : NavDirections {
    /**
     * Builds a fresh Bundle on each access, storing amount as an Int under "amount" together with
     * "uidCard".
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("amount", this.amount)
      result.putString("uidCard", this.uidCard)
      return result
    }

    override val actionId: Int get() =
        R.id.action_selectAmountFragment_to_typeOfPaymentFragment
  }
}
