/*
 * Supplies Koin with a FavouriteStopRepository whose three constructor arguments are all resolved
 * from the scope.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.repository.FavouriteStopRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FavouriteStopRepositoryFactory : (Scope, DefinitionParameters) -> FavouriteStopRepository {

    /**
     * Argument types are inferred from the constructor, and the DefinitionParameters argument is
     * not used.
     */
    override operator fun invoke(scope: Scope, definition: DefinitionParameters): FavouriteStopRepository =
        FavouriteStopRepository(scope.get(), scope.get(), scope.get())

}
