/*
 * Builds a GetLoggedInUser for Koin, resolving its user repository from the scope; definition
 * parameters are accepted to fit Function2 but ignored.
 */
package com.alreto.intermedio

import com.alreto.intermedio.usecases.GetLoggedInUser
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GetLoggedInUserDefinition: Function2<Scope, DefinitionParameters, GetLoggedInUser> {
    override fun invoke(scope: Scope, it: DefinitionParameters): GetLoggedInUser {
        return GetLoggedInUser(userRepository = scope.get())
    }
}
