/*
 * Builds a PhonePrefixRepository for Koin from one dependency fetched out of the scope.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.repository.PhonePrefixRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PhonePrefixRepositoryFactory : (Scope, DefinitionParameters) -> PhonePrefixRepository {

    /**
     * The definition parameters are ignored, so callers cannot override the injected argument.
     */
    override operator fun invoke(scope: Scope, definition: DefinitionParameters): PhonePrefixRepository =
        PhonePrefixRepository(scope.get())

}
