/*
 * Supplies Koin with a SearchDirectionsRepository built from two dependencies resolved from the
 * scope.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.repository.SearchDirectionsRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SearchDirectionsRepositoryFactory : (Scope, DefinitionParameters) -> SearchDirectionsRepository {

    /**
     * Both get() calls infer their types from the constructor, and anything passed as
     * DefinitionParameters is ignored.
     */
    override operator fun invoke(scope: Scope, definition: DefinitionParameters): SearchDirectionsRepository =
        SearchDirectionsRepository(scope.get(), scope.get())

}
