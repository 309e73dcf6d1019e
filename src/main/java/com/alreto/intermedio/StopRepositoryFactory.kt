/*
 * Koin factory creating a StopRepository from a single dependency resolved in the scope.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.repository.StopRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object StopRepositoryFactory : (Scope, DefinitionParameters) -> StopRepository {

    /**
     * Injection-time parameters are ignored, so only the scope supplies the argument.
     */
    override operator fun invoke(scope: Scope, definition: DefinitionParameters): StopRepository =
        StopRepository(scope.get())

}
