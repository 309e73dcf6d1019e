/*
 * Builds a GetLoggedInUser use case for Koin by resolving a UserRepository from the scope passed
 * to invoke.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.repository.UserRepository
import com.alreto.intermedio.usecases.GetLoggedInUser
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetLoggedInUserFactory : Function2<Scope, DefinitionParameters, GetLoggedInUser> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetLoggedInUser = GetLoggedInUser(scope.get<UserRepository>())
}
