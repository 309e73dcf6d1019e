/*
 * Returns a fragment's arguments, throwing IllegalStateException instead of returning null.
 */
package com.alreto.intermedio.ui.stops

import android.os.Bundle

import androidx.fragment.app.Fragment

fun Fragment.getNavArguments(): Bundle {
    return arguments ?: throw IllegalStateException("Fragment $this has null arguments")
}
