/*
 * Koin factory that wraps one dependency resolved in the scope in a new RouteStopRepository.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.repository.RouteStopRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RouteStopRepositoryFactory : (Scope, DefinitionParameters) -> RouteStopRepository {

    /**
     * Resolution fails if no definition matching the constructor parameter type is registered.
     */
    override operator fun invoke(scope: Scope, definition: DefinitionParameters): RouteStopRepository =
        RouteStopRepository(scope.get())

}
