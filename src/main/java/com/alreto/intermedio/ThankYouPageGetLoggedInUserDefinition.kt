/*
 * Builds a GetLoggedInUser use case for Koin by resolving its user repository from the given scope
 * and ignoring the definition parameters.
 */
package com.alreto.intermedio

import com.alreto.intermedio.usecases.GetLoggedInUser
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@Suppress("ClassName")
internal object ThankYouPageGetLoggedInUserDefinition : Function2<Scope, DefinitionParameters, GetLoggedInUser> {
    override fun invoke(viewModel: Scope, parameters: DefinitionParameters): GetLoggedInUser =
         GetLoggedInUser(
            userRepository = viewModel.get(),
        )

}
