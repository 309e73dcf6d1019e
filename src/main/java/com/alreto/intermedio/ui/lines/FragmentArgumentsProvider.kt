/*
 * Supplies a fragment's arguments bundle on each call, failing with IllegalStateException when the
 * fragment has none.
 */
package com.alreto.intermedio.ui.lines

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle =
        checkNotNull(fragment.arguments) { "Fragment ${fragment} has null arguments" }
}
