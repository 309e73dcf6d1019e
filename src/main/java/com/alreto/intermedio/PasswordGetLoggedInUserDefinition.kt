/*
 * Creates the GetLoggedInUser use case for the password change scope, resolving its user
 * repository from that scope.
 */
package com.alreto.intermedio

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PasswordGetLoggedInUserDefinition : Function2<Scope, DefinitionParameters, com.alreto.intermedio.usecases.GetLoggedInUser> {
    /**
     * Same body as ProfileGetLoggedInUserDefinition; each scope set registers its own.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): com.alreto.intermedio.usecases.GetLoggedInUser = com.alreto.intermedio.usecases.GetLoggedInUser(
        userRepository = scope.get()
    )
}
