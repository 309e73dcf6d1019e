/*
 * Koin factory that builds an EstimatedTimeRepository from two dependencies taken from the scope.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.repository.EstimatedTimeRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object EstimatedTimeRepositoryFactory : (Scope, DefinitionParameters) -> EstimatedTimeRepository {

    /**
     * Parameters passed at injection are ignored, and both arguments come from scope lookups typed
     * by the constructor.
     */
    override operator fun invoke(scope: Scope, definition: DefinitionParameters): EstimatedTimeRepository =
        EstimatedTimeRepository(scope.get(), scope.get())

}
