/*
 * Builds the route-by-id use case from the scope's route repository; RouteMapScope registers it as
 * scoped.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.repository.RouteRepository
import com.alreto.intermedio.usecases.GetRouteById
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val GetRouteByIdFactory: Scope.(DefinitionParameters) -> GetRouteById = {
    GetRouteById(get<RouteRepository>())
}
