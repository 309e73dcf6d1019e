/*
 * Builds a SaveLoggedInUser use case for Koin by resolving its user repository from the given
 * scope and ignoring the definition parameters.
 */
package com.alreto.intermedio

import com.alreto.intermedio.usecases.SaveLoggedInUser
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@Suppress("ClassName")
internal object ProfileDataSaveLoggedInUserDefinition : Function2<Scope, DefinitionParameters, SaveLoggedInUser> {
    override fun invoke(viewModel: Scope, parameters: DefinitionParameters): SaveLoggedInUser =
         SaveLoggedInUser(
            userRepository = viewModel.get(),
        )

}
