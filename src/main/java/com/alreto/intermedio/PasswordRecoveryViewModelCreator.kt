/*
 * Builds a PasswordRecoveryViewModel for Koin, resolving the RequestPasswordRecovery use case from
 * the given scope; the definition parameters are not read. The use case must be resolvable from
 * that scope, or the lookup fails.
 */
package com.alreto.intermedio

import com.alreto.intermedio.ui.password_recovery.PasswordRecoveryViewModel
import com.alreto.intermedio.usecases.RequestPasswordRecovery
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PasswordRecoveryViewModelCreator : Function2<Scope, DefinitionParameters, PasswordRecoveryViewModel> {
    override fun invoke(
        viewModel: Scope,
        parameters: DefinitionParameters,
    ): PasswordRecoveryViewModel =
        PasswordRecoveryViewModel(
            requestPasswordRecovery = viewModel.get<RequestPasswordRecovery>(),
        )
}
