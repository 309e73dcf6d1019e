/*
 * Builds the stop screen view model from three caller-supplied definition parameters plus ten
 * dependencies resolved by type from the Koin scope.
 */
package com.alreto.intermedio

import com.alreto.intermedio.ui.stops.StopViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val StopViewModelDefinition: (Scope, DefinitionParameters) -> StopViewModel =
    { scope, (idLoaded: Int, line: Int, nameLoaded: String) ->
        StopViewModel(
            idStop = idLoaded,
            idLine = line,
            idRoute = nameLoaded,
            getLoggedInUser = scope.get(),
            getStopById = scope.get(),
            getNextEstimatedTimesByIdStopAndIdLine = scope.get(),
            toggleStopFavourite = scope.get(),
            registerEvent = scope.get(),
            registerEventMultiParam = scope.get(),
            getLineById = scope.get(),
            getRouteById = scope.get(),
            stopExistsInLine = scope.get(),
            context = scope.get()
        )
    }
