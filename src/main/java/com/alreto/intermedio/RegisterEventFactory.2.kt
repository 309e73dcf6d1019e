package com.alreto.intermedio

import com.alreto.intermedio.data.repository.AnalyticsRepository
import com.alreto.intermedio.usecases.RegisterEvent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * RegisterEvent, requested by the profile and card-adding view models, wraps the
 * AnalyticsRepository resolved by type.
 */
internal object RegisterEventFactory : Function2<Scope, DefinitionParameters, RegisterEvent> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RegisterEvent = RegisterEvent(scope.get<AnalyticsRepository>())
}
