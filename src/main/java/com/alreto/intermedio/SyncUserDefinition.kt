/*
 * Creates the SyncUser use case for Koin, wrapping the UserRepository obtained from the scope,
 * which must have its own definition.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.repository.UserRepository
import com.alreto.intermedio.usecases.SyncUser

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SyncUserDefinition : Function2<Scope, DefinitionParameters, SyncUser> {
    override fun invoke(factory: Scope, it: DefinitionParameters): SyncUser {
        return SyncUser(factory.get<UserRepository>())
    }
}
