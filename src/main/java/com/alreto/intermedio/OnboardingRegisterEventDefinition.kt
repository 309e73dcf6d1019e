/*
 * Koin definition giving onboarding a RegisterEvent use case built on the AnalyticsRepository
 * resolved from the current scope.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.repository.AnalyticsRepository
import com.alreto.intermedio.usecases.RegisterEvent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val OnboardingRegisterEventDefinition: Scope.(DefinitionParameters) -> RegisterEvent = {
    RegisterEvent(get<AnalyticsRepository>())
}
