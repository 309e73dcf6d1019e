/*
 * Builds a StopHomeRepository for Koin, taking its three constructor arguments from the scope.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.repository.StopHomeRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object StopHomeRepositoryFactory : (Scope, DefinitionParameters) -> StopHomeRepository {

    /**
     * Each argument is resolved by constructor parameter type, and the definition parameters are
     * never consulted.
     */
    override operator fun invoke(scope: Scope, definition: DefinitionParameters): StopHomeRepository =
       StopHomeRepository(scope.get(), scope.get(), scope.get())

}
