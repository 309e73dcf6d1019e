/*
 * Builds a RequestPasswordRecovery use case from the scope's UserRepository;
 * PasswordRecoverySuccessfulModule registers it as a scoped definition, so one instance is kept
 * per scope.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.repository.UserRepository
import com.alreto.intermedio.usecases.RequestPasswordRecovery
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RequestPasswordRecoveryFactory : Function2<Scope, DefinitionParameters, RequestPasswordRecovery> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RequestPasswordRecovery = RequestPasswordRecovery(scope.get<UserRepository>())
}
