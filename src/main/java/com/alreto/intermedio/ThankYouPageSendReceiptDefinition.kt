/*
 * Builds a SendReceiptToEmail use case for Koin by resolving its user repository from the given
 * scope and ignoring the definition parameters.
 */
package com.alreto.intermedio

import com.alreto.intermedio.usecases.SendReceiptToEmail
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@Suppress("ClassName")
internal object ThankYouPageSendReceiptDefinition : Function2<Scope, DefinitionParameters, SendReceiptToEmail> {
    override fun invoke(viewModel: Scope, parameters: DefinitionParameters): SendReceiptToEmail =
         SendReceiptToEmail(
            userRepository = viewModel.get(),
        )

}
