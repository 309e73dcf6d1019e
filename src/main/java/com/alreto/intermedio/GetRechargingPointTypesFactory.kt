/*
 * Builds the recharging-point-types use case from the single repository resolved in the calling
 * scope.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.repository.RechargingPointTypeRepository
import com.alreto.intermedio.usecases.GetRechargingPointTypes
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Definition parameters are ignored.
 */
internal val GetRechargingPointTypesFactory: Scope.(DefinitionParameters) -> GetRechargingPointTypes = {
    GetRechargingPointTypes(
        get<RechargingPointTypeRepository>(),
    )
}
