/*
 * Supplies a back-press action that takes the OnBackPressedCallback and performs no work at all.
 */
package com.alreto.intermedio.ui.password_change_successful

import androidx.activity.OnBackPressedCallback

internal object PasswordChangeSuccessfulBackCallback : (OnBackPressedCallback) -> Unit {
    override fun invoke(addCallback: OnBackPressedCallback) {
        // Do nothing
    }
}
