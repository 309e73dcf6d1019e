/*
 * Creates the GetLoggedInUser use case for the profile data scope, resolving its user repository
 * from that scope.
 */
package com.alreto.intermedio

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ProfileGetLoggedInUserDefinition : Function2<Scope, DefinitionParameters, com.alreto.intermedio.usecases.GetLoggedInUser> {
    /**
     * Same body as PasswordGetLoggedInUserDefinition; the definition parameters are not read.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): com.alreto.intermedio.usecases.GetLoggedInUser = com.alreto.intermedio.usecases.GetLoggedInUser(
        userRepository = scope.get()
    )
}
