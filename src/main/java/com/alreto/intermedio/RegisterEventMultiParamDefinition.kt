/*
 * Builds the multi-parameter event use case, ignoring definition parameters and resolving its
 * analytics repository by type from the scope.
 */
package com.alreto.intermedio

import com.alreto.intermedio.usecases.RegisterEventMultiParam

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val RegisterEventMultiParamDefinition: (Scope, DefinitionParameters) -> RegisterEventMultiParam = {
        scope: Scope, _ -> RegisterEventMultiParam(
    analyticsRepository = scope.get()
)
}
