/*
 * Builds RegisterEvent from the AnalyticsRepository that the Koin scope resolves.
 * CostumerCardMovementsScopeDefinitions registers it as scoped, so one instance serves the scope.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.repository.AnalyticsRepository
import com.alreto.intermedio.usecases.RegisterEvent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val CostumerCardMovementsRegisterEventDefinition: Function2<Scope, DefinitionParameters, RegisterEvent> =
    { scope: Scope, parameters: DefinitionParameters ->
        RegisterEvent(scope.get<AnalyticsRepository>())
    }
