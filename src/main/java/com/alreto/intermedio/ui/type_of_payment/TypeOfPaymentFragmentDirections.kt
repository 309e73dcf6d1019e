/*
 * Builds navigation actions that leave the type-of-payment screen, one for the thank-you page and
 * one for accreditation. Each action pairs a fixed action id with a Bundle. The Bundle stores each
 * value under a key that the destination reads back by that exact name.
 */
package com.alreto.intermedio.ui.type_of_payment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alreto.intermedio.R

/**
 * The private constructor leaves the companion factories as the only entry point.
 */
public class TypeOfPaymentFragmentDirections private constructor() {
  private data class ActionTypeOfPaymentFragmentToThankYouPageFragment(
    public val giftBalance: Float,
    public val finalBalance: Float,
    public val amountSelected: Float,
    public val reference: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_typeOfPaymentFragment_to_thankYouPageFragment

    /**
     * Each read builds a new Bundle from the data class fields.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putFloat("giftBalance", this.giftBalance)
        result.putFloat("finalBalance", this.finalBalance)
        result.putFloat("amountSelected", this.amountSelected)
        result.putString("reference", this.reference)
        return result
      }
  }

  /**
   * Bundle keys are case sensitive, so the destination must read "Amount" with a capital A.
   */
  private data class ActionTypeOfPaymentFragmentToAccreditationFragment(
    public val reference: String,
    public val Amount: Float
  ) : NavDirections {
    public override val actionId: Int = R.id.action_typeOfPaymentFragment_to_accreditationFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("reference", this.reference)
        result.putFloat("Amount", this.Amount)
        return result
      }
  }

  public companion object {
    public fun actionTypeOfPaymentFragmentToThankYouPageFragment(
      giftBalance: Float,
      finalBalance: Float,
      amountSelected: Float,
      reference: String
    ): NavDirections =
        ActionTypeOfPaymentFragmentToThankYouPageFragment(giftBalance, finalBalance, amountSelected,
        reference)

    /**
     * The lowercase parameter fills the property Amount, which is stored under the key "Amount".
     */
    public fun actionTypeOfPaymentFragmentToAccreditationFragment(reference: String, amount: Float):
        NavDirections = ActionTypeOfPaymentFragmentToAccreditationFragment(reference, amount)
  }
}
