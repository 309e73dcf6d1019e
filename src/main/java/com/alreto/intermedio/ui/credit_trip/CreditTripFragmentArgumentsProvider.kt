/*
 * Supplies the fragment's arguments bundle on each call, throwing IllegalStateException when the
 * fragment has no arguments set.
 */
package com.alreto.intermedio.ui.credit_trip

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class CreditTripFragmentArgumentsProvider(private val fragment: Fragment) :
    Function0<Bundle> {
    override operator fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException(
            "Fragment " + fragment + " has null arguments"
        )
    }
}
