/*
 * Builds the next-routes use case from a Koin scope, ignoring definition parameters and resolving
 * its estimated-time repository by type.
 */
package com.alreto.intermedio

import com.alreto.intermedio.usecases.GetNextRoutesByIdStopAndIdLine

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val GetNextRoutesByIdStopAndIdLineDefinition: (Scope, DefinitionParameters) -> GetNextRoutesByIdStopAndIdLine = {
        scope: Scope, _ -> GetNextRoutesByIdStopAndIdLine(
    estimatedTimeRepository = scope.get()
)
}
