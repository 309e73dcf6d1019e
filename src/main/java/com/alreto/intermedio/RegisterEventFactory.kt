/*
 * Wraps the scope's analytics repository in the event-registering use case.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.repository.AnalyticsRepository
import com.alreto.intermedio.usecases.RegisterEvent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Definition parameters go unused.
 */
internal val RegisterEventFactory: Scope.(DefinitionParameters) -> RegisterEvent = {
    RegisterEvent(get<AnalyticsRepository>())
}
