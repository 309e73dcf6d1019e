/*
 * Creates a PasswordRecoverySuccessfulViewModel for Koin; PasswordRecoverySuccessfulModule calls
 * it inside its viewModel definition, where the RequestPasswordRecovery it needs is also
 * registered as scoped.
 */
package com.alreto.intermedio

import com.alreto.intermedio.ui.password_recovery_successful.PasswordRecoverySuccessfulViewModel
import com.alreto.intermedio.usecases.RequestPasswordRecovery
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PasswordRecoverySuccessfulViewModelFactory : Function2<Scope, DefinitionParameters, PasswordRecoverySuccessfulViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PasswordRecoverySuccessfulViewModel = PasswordRecoverySuccessfulViewModel(scope.get<RequestPasswordRecovery>())
}
