/*
 * Creates the RequestPasswordRecovery use case for Koin, pulling a UserRepository from the given
 * scope and handing it to the constructor; the definition parameters are not read.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.repository.UserRepository
import com.alreto.intermedio.usecases.RequestPasswordRecovery
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RequestPasswordRecoveryCreator : Function2<Scope, DefinitionParameters, RequestPasswordRecovery> {
    override fun invoke(
        scoped: Scope,
        parameters: DefinitionParameters,
    ): RequestPasswordRecovery {
        // Fails at lookup time if no UserRepository can be resolved from this scope.
        val userRepository = scoped.get<UserRepository>()
        return RequestPasswordRecovery(userRepository = userRepository)
    }
}
