/*
 * Supplies a fragment's argument bundle on demand and throws IllegalStateException when the
 * fragment has no arguments.
 */
package com.alreto.intermedio.ui.webview

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class WebViewNavArgsProvider(
    private val thisNavArgs: Fragment
) : Function0<Bundle> {
    override operator fun invoke(): Bundle = thisNavArgs.arguments ?: throw IllegalStateException(
        "Fragment $thisNavArgs has null arguments"
    )
}
