/*
 * Supplies a fragment's arguments Bundle as a no-argument function, and throws
 * IllegalStateException naming the fragment when it has no arguments.
 */
package com.alreto.intermedio.ui.route

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class RouteFragmentNavArgsProvider(
    val property: Fragment
) : kotlin.jvm.functions.Function0<Bundle> {
    override operator fun invoke(): Bundle {
        val args = property.arguments
        return checkNotNull(args) {
            "Fragment ${property} has null arguments"
        }
    }
}
