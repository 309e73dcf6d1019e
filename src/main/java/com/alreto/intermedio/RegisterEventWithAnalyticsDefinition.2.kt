package com.alreto.intermedio

import com.alreto.intermedio.data.repository.AnalyticsRepository
import com.alreto.intermedio.usecases.RegisterEvent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Works in any scope that can resolve an AnalyticsRepository. Definition parameters are ignored.
 */
internal object RegisterEventWithAnalyticsDefinition : (Scope, DefinitionParameters) -> RegisterEvent {
    override fun invoke(_scope: Scope, _parameters: DefinitionParameters): RegisterEvent =
        RegisterEvent(analyticsRepository = _scope.get<AnalyticsRepository>())
}
