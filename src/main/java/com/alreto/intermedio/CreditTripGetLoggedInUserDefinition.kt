/*
 * Builds a GetLoggedInUser use case for Koin from the UserRepository found in the calling scope,
 * which is looked up by type with no qualifier or parameters.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.repository.UserRepository
import com.alreto.intermedio.usecases.GetLoggedInUser
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CreditTripGetLoggedInUserDefinition : Function2<Scope, DefinitionParameters, GetLoggedInUser> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetLoggedInUser =
        GetLoggedInUser(scope.get<UserRepository>(null, null))
}
