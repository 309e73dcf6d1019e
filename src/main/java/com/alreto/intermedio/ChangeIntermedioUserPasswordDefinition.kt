/*
 * Builds the ChangeIntermedioUserPassword use case for Koin, resolving its user repository from
 * the calling scope.
 */
package com.alreto.intermedio

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ChangeIntermedioUserPasswordDefinition : Function2<Scope, DefinitionParameters, com.alreto.intermedio.usecases.ChangeIntermedioUserPassword> {
    /**
     * Ignores the definition parameters; if no user repository can be resolved from this scope,
     * Koin throws here.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): com.alreto.intermedio.usecases.ChangeIntermedioUserPassword = com.alreto.intermedio.usecases.ChangeIntermedioUserPassword(
        userRepository = scope.get()
    )
}
