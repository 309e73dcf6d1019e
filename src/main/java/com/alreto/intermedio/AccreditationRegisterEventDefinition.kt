/*
 * Builds a RegisterEvent for Koin by resolving its analytics repository from the given scope and
 * ignoring the definition parameters.
 */
package com.alreto.intermedio

import com.alreto.intermedio.usecases.RegisterEvent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@Suppress("ClassName")
internal object AccreditationRegisterEventDefinition : Function2<Scope, DefinitionParameters, RegisterEvent> {
    /**
     * Resolution fails here if the scope cannot supply analyticsRepository.
     */
    override fun invoke(viewModel: Scope, parameters: DefinitionParameters): RegisterEvent =
         RegisterEvent(
            analyticsRepository = viewModel.get(),
        )

}
