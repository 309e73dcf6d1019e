/*
 * Builds the recharging-points view model from an Android Context and three use cases, all
 * resolved from the Koin scope.
 */
package com.alreto.intermedio

import android.content.Context
import com.alreto.intermedio.ui.recharging_points.RechargingPointsViewModel
import com.alreto.intermedio.usecases.GetClosestRechargingPoints
import com.alreto.intermedio.usecases.GetRechargingPointTypes
import com.alreto.intermedio.usecases.RegisterEvent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Definition parameters go unused, and the argument order must match the constructor's parameter
 * order.
 */
internal val RechargingPointsViewModelFactory: Scope.(DefinitionParameters) -> RechargingPointsViewModel = {
    RechargingPointsViewModel(
        get<Context>(),
        get<GetClosestRechargingPoints>(),
        get<GetRechargingPointTypes>(),
        get<RegisterEvent>(),
    )
}
