/*
 * Builds the GetUser use case for Koin, taking the UserRepository it needs from the scope that
 * asks for GetUser.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.repository.UserRepository
import com.alreto.intermedio.usecases.GetUser
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GetUserDefinition : Function2<Scope, DefinitionParameters, GetUser> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = GetUser(
        scope.get<UserRepository>()
    )
}
