/*
 * Returns a fragment's argument bundle when invoked, and throws IllegalStateException if the
 * fragment has no arguments.
 */
package com.alreto.intermedio.ui.thank_you_page

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class FragmentArgumentsGetter(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
