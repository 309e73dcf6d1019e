/*
 * Builds the favourite-toggle use case by resolving its stop, favourite-stop and
 * remote-configuration repositories by type from the Koin scope, ignoring definition parameters.
 */
package com.alreto.intermedio

import com.alreto.intermedio.usecases.ToggleStopFavourite

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val ToggleStopFavouriteDefinition: (Scope, DefinitionParameters) -> ToggleStopFavourite = {
        scope: Scope, _ -> ToggleStopFavourite(
    stopRepository = scope.get(),
    favouriteStopRepository = scope.get(),
    remoteConfigurationRepository = scope.get()
)
}
