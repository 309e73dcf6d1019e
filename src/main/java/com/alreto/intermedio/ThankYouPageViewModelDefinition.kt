/*
 * Builds a ThankYouPageViewModel from four positional parameters and three dependencies resolved
 * from the given scope.
 */
package com.alreto.intermedio

import com.alreto.intermedio.ui.thank_you_page.ThankYouPageViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@Suppress("ClassName")
internal object ThankYouPageViewModelDefinition : Function2<Scope, DefinitionParameters, ThankYouPageViewModel> {
    override fun invoke(viewModel: Scope, parameters: DefinitionParameters): ThankYouPageViewModel =
         ThankYouPageViewModel(
            parameters.component1<Number>().toFloat(),
            parameters.component2<Number>().toFloat(),
            parameters.component3<Number>().toFloat(),
            parameters.component4(),
            registerEvent = viewModel.get(),
            sendReceiptToEmail = viewModel.get(),
            user = viewModel.get(),
        )

}
