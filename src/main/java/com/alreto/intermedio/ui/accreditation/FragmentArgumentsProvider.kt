/*
 * Returns the fragment's arguments Bundle when invoked, throwing IllegalStateException if the
 * fragment has none.
 */
package com.alreto.intermedio.ui.accreditation

import android.os.Bundle
import androidx.fragment.app.Fragment

@Suppress("FunctionName")
private class FragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle =
        fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
