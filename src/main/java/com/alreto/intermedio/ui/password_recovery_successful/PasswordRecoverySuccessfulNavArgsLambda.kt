/*
 * Hands back the fragment's arguments bundle on each call, throwing IllegalStateException instead
 * of returning null when none were set.
 */
package com.alreto.intermedio.ui.password_recovery_successful

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class PasswordRecoverySuccessfulNavArgsLambda(private val thisNavArgs: Fragment) : Function0<Bundle> {

    override fun invoke(): Bundle {
        return thisNavArgs.arguments ?: throw IllegalStateException("Fragment $thisNavArgs has null arguments")
    }
}
