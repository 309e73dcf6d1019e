/*
 * Returns the fragment's arguments when invoked, reading them at call time rather than at
 * construction, and throws IllegalStateException when none are set.
 */
package com.alreto.intermedio.ui.costumer_card_movements

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class CostumerCardMovementsFragmentNavArgsLambda(
    private val fragment: Fragment
) : () -> Bundle {
    override fun invoke(): Bundle {
        val result = fragment.arguments
        return result ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
