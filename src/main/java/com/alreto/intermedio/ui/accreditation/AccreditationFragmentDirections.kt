/*
 * Describes the navigation action from the accreditation screen to the thank-you page, carrying
 * gift balance, final balance, selected amount and reference. The nested class and the outer
 * constructor are both private, so the companion factory is the only way to obtain these
 * NavDirections.
 */
package com.alreto.intermedio.ui.accreditation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alreto.intermedio.R

class AccreditationFragmentDirections private constructor() {
    private data class ActionAccreditationFragmentToThankYouPageFragment(
        val giftBalance: Float,
        val finalBalance: Float,
        val amountSelected: Float,
        val reference: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_accreditationFragment_to_thankYouPageFragment

        /**
         * Builds a new Bundle on every read; its keys must match the ones the thank-you
         * destination reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putFloat("giftBalance", this.giftBalance)
                result.putFloat("finalBalance", this.finalBalance)
                result.putFloat("amountSelected", this.amountSelected)
                result.putString("reference", this.reference)
                return result
            }
    }

    companion object {
        fun actionAccreditationFragmentToThankYouPageFragment(
            giftBalance: Float,
            finalBalance: Float,
            amountSelected: Float,
            reference: String
        ): NavDirections =
                ActionAccreditationFragmentToThankYouPageFragment(giftBalance, finalBalance,
                amountSelected, reference)
    }
}
