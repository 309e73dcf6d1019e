/*
 * Builds a RegisterEvent for the thank-you page by resolving its analytics repository from the
 * given scope and ignoring the definition parameters.
 */
package com.alreto.intermedio

import com.alreto.intermedio.usecases.RegisterEvent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@Suppress("ClassName")
internal object ThankYouPageRegisterEventDefinition : Function2<Scope, DefinitionParameters, RegisterEvent> {
    override fun invoke(viewModel: Scope, parameters: DefinitionParameters): RegisterEvent =
         RegisterEvent(
            analyticsRepository = viewModel.get(),
        )

}
