/*
 * Builds a UserElmemexRepository for Koin from one dependency resolved in the scope.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.repository.UserElmemexRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object UserElmemexRepositoryFactory : (Scope, DefinitionParameters) -> UserElmemexRepository {

    /**
     * The argument's type is inferred from the constructor, and DefinitionParameters is left
     * unused.
     */
    override operator fun invoke(scope: Scope, definition: DefinitionParameters): UserElmemexRepository =
        UserElmemexRepository(scope.get())

}
