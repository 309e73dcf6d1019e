package com.alreto.intermedio

import com.alreto.intermedio.usecases.RegisterEvent

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Parameters are ignored; the analytics repository comes from the resolving scope.
 */
val RegisterEventDefinition: (Scope, DefinitionParameters) -> RegisterEvent = {
        scope: Scope, _ -> RegisterEvent(
    analyticsRepository = scope.get()
)
}
