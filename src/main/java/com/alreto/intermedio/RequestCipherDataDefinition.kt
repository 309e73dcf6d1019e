/*
 * Creates the RequestCipherData use case for Koin, resolving its user repository from the calling
 * scope.
 */
package com.alreto.intermedio

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RequestCipherDataDefinition : Function2<Scope, DefinitionParameters, com.alreto.intermedio.usecases.RequestCipherData> {
    /**
     * Parameters are ignored; PasswordChangeScopeSet registers this as scoped for the password
     * change view model.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): com.alreto.intermedio.usecases.RequestCipherData = com.alreto.intermedio.usecases.RequestCipherData(
        userRepository = scope.get()
    )
}
