/*
 * Builds the RegisterEvent use case for Koin on top of an AnalyticsRepository, which must itself
 * have a definition reachable from the requesting scope.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.repository.AnalyticsRepository
import com.alreto.intermedio.usecases.RegisterEvent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RegisterEventWithAnalyticsDefinition : Function2<Scope, DefinitionParameters, RegisterEvent> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = RegisterEvent(
        scope.get<AnalyticsRepository>()
    )
}
