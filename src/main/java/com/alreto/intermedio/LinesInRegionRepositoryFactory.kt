/*
 * Koin factory creating a LinesInRegionRepository around a single dependency resolved from the
 * scope.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.repository.LinesInRegionRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LinesInRegionRepositoryFactory : (Scope, DefinitionParameters) -> LinesInRegionRepository {

    /**
     * The lookup fails if the scope holds no definition for the constructor's parameter type.
     */
    override operator fun invoke(scope: Scope, definition: DefinitionParameters): LinesInRegionRepository =
        LinesInRegionRepository(scope.get())

}
