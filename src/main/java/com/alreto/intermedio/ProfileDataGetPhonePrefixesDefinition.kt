/*
 * Builds a GetPhonePrefixes use case for Koin by resolving its phone prefix repository from the
 * given scope and ignoring the definition parameters.
 */
package com.alreto.intermedio

import com.alreto.intermedio.usecases.GetPhonePrefixes
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@Suppress("ClassName")
internal object ProfileDataGetPhonePrefixesDefinition : Function2<Scope, DefinitionParameters, GetPhonePrefixes> {
    override fun invoke(viewModel: Scope, parameters: DefinitionParameters): GetPhonePrefixes =
         GetPhonePrefixes(
            phonePrefixRepository = viewModel.get(),
        )

}
