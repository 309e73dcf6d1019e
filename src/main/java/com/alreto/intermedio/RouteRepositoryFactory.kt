/*
 * Creates a RouteRepository for Koin with its two constructor arguments looked up in the scope.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.repository.RouteRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RouteRepositoryFactory : (Scope, DefinitionParameters) -> RouteRepository {

    /**
     * Lookups follow the constructor's parameter order, and the definition parameters are unused.
     */
    override operator fun invoke(scope: Scope, definition: DefinitionParameters): RouteRepository =
        RouteRepository(scope.get(), scope.get())

}
