/*
 * Builds a GetLineById use case for Koin from four repositories resolved out of the current scope.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.repository.LineRepository
import com.alreto.intermedio.data.repository.RoutePathRepository
import com.alreto.intermedio.data.repository.RouteRepository
import com.alreto.intermedio.data.repository.StopRepository
import com.alreto.intermedio.usecases.GetLineById
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The repositories are passed by position, so this order must match the GetLineById constructor's
 * parameter order.
 */
val GetLineByIdDefinition: Scope.(DefinitionParameters) -> GetLineById = {
    GetLineById(
        get<LineRepository>(),
        get<RouteRepository>(),
        get<StopRepository>(),
        get<RoutePathRepository>()
    )
}
