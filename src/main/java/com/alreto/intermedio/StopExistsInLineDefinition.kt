/*
 * Builds the stop-in-line check by resolving its route-stop repository from the Koin scope,
 * ignoring definition parameters.
 */
package com.alreto.intermedio

import com.alreto.intermedio.usecases.StopExistsInLine

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val StopExistsInLineDefinition: (Scope, DefinitionParameters) -> StopExistsInLine = {
        scope: Scope, _ -> StopExistsInLine(
    routeStopRepository = scope.get()
)
}
