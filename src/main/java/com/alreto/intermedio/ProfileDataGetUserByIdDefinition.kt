/*
 * Builds a GetUserById use case for Koin by resolving its user repository from the given scope and
 * ignoring the definition parameters.
 */
package com.alreto.intermedio

import com.alreto.intermedio.usecases.GetUserById
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@Suppress("ClassName")
internal object ProfileDataGetUserByIdDefinition : Function2<Scope, DefinitionParameters, GetUserById> {
    override fun invoke(viewModel: Scope, parameters: DefinitionParameters): GetUserById =
         GetUserById(
            userRepository = viewModel.get(),
        )

}
