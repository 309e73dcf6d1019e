/*
 * When invoked, returns the fragment's arguments Bundle, or throws IllegalStateException if the
 * fragment has none.
 */
package com.alreto.intermedio.ui.how_to_get_there

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class HowToGetThereArgsProvider(private val fragment: Fragment) : Function0<Bundle> {
    override fun invoke(): Bundle = fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
