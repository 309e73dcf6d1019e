package com.alreto.intermedio

import com.alreto.intermedio.usecases.RegisterEvent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin factory that creates RegisterEvent with the analytics repository resolved from the scope,
 * ignoring the definition parameters.
 */
object RegisterEventDefinition: Function2<Scope, DefinitionParameters, RegisterEvent> {
    override fun invoke(scope: Scope, it: DefinitionParameters): RegisterEvent =
        RegisterEvent(analyticsRepository = scope.get())
}
