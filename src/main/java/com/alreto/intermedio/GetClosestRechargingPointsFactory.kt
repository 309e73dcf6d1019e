/*
 * Builds the closest-recharging-points use case from two repositories resolved in the calling Koin
 * scope.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.repository.RechargingPointRepository
import com.alreto.intermedio.data.repository.RemoteConfigurationRepository
import com.alreto.intermedio.usecases.GetClosestRechargingPoints
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Definition parameters are ignored, and both repositories must be declared where this scope can
 * reach them.
 */
internal val GetClosestRechargingPointsFactory: Scope.(DefinitionParameters) -> GetClosestRechargingPoints = {
    GetClosestRechargingPoints(
        get<RechargingPointRepository>(),
        get<RemoteConfigurationRepository>(),
    )
}
