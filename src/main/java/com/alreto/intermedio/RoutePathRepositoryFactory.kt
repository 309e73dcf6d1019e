/*
 * Koin factory producing a RoutePathRepository from one dependency found in the scope.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.repository.RoutePathRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RoutePathRepositoryFactory : (Scope, DefinitionParameters) -> RoutePathRepository {

    /**
     * The lone argument's type comes from the constructor, and injection parameters are discarded.
     */
    override operator fun invoke(scope: Scope, definition: DefinitionParameters): RoutePathRepository =
        RoutePathRepository(scope.get())

}
