/*
 * Builds RegisterEvent from the scope's AnalyticsRepository for the cards-add scope set. It is a
 * separate definition from the card-movements one with the same body.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.repository.AnalyticsRepository
import com.alreto.intermedio.usecases.RegisterEvent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val CostumerCardsAddRegisterEventDefinition: Function2<Scope, DefinitionParameters, RegisterEvent> =
    { scope: Scope, parameters: DefinitionParameters ->
        RegisterEvent(scope.get<AnalyticsRepository>())
    }
