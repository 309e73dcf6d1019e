/*
 * Koin definition that builds a GetRouteById use case around the RouteRepository found in the
 * calling scope.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.repository.RouteRepository
import com.alreto.intermedio.usecases.GetRouteById
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val GetRouteByIdDefinition: Scope.(DefinitionParameters) -> GetRouteById = {
    GetRouteById(get<RouteRepository>())
}
