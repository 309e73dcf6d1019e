/*
 * Builds a RechargingPointRepository for Koin, resolving all three constructor arguments from the
 * given scope.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.repository.RechargingPointRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RechargingPointRepositoryFactory : (Scope, DefinitionParameters) -> RechargingPointRepository {

    /**
     * Every call looks up the three arguments in the scope, and DefinitionParameters is ignored.
     */
    override operator fun invoke(scope: Scope, definition: DefinitionParameters): RechargingPointRepository =
        RechargingPointRepository(scope.get(), scope.get(), scope.get())

}
