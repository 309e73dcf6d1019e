/*
 * Resolves the screen's view model through Koin only when invoked, tied to the given lifecycle
 * owner and passing on the optional qualifier and lazily built definition parameters.
 */
package com.alreto.intermedio.ui.password_recovery_successful

import androidx.lifecycle.LifecycleOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

internal class PasswordRecoverySuccessfulViewModelProvider(private val scope: Scope, private val owner: LifecycleOwner, private val qualifier: Qualifier?, private val parameters: (() -> DefinitionParameters)?) : Function0<PasswordRecoverySuccessfulViewModel> {

    override fun invoke(): PasswordRecoverySuccessfulViewModel {
        return scope.getViewModel<PasswordRecoverySuccessfulViewModel>(owner, PasswordRecoverySuccessfulViewModel::class, qualifier, parameters)
    }
}
