/*
 * Wraps a Koin scope lookup as a zero-argument function that yields the PasswordChangeViewModel
 * tied to the given lifecycle owner.
 */
package com.alreto.intermedio.ui.password_change

import androidx.lifecycle.LifecycleOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

internal class PasswordChangeViewModelProvider (
    private val scope: Scope,
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> PasswordChangeViewModel {
    /**
     * Each call queries the scope again, passing the nullable qualifier and parameters through
     * unchanged.
     */
    override fun invoke(): PasswordChangeViewModel =
        scope.getViewModel(owner, PasswordChangeViewModel::class, qualifier, parameters)
}
