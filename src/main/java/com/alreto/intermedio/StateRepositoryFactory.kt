/*
 * Koin factory that assembles a StateRepository from two dependencies looked up in the scope.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.repository.StateRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object StateRepositoryFactory : (Scope, DefinitionParameters) -> StateRepository {

    /**
     * The types for both lookups are inferred from the constructor, and the parameters go unread.
     */
    override operator fun invoke(scope: Scope, definition: DefinitionParameters): StateRepository =
        StateRepository(scope.get(), scope.get())

}
