/*
 * Builds the stop lookup use case by resolving its four repositories by type from the given Koin
 * scope; definition parameters are ignored.
 */
package com.alreto.intermedio

import com.alreto.intermedio.usecases.GetStopById

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val GetStopByIdDefinition: (Scope, DefinitionParameters) -> GetStopById = {
        scope: Scope, _ -> GetStopById(
    stopRepository = scope.get(),
    favouriteStopRepository = scope.get(),
    lineRepository = scope.get(),
    routeRepository = scope.get()
)
}
