/*
 * Builds a LanguageSelectionViewModel for Koin, giving it the Android Context resolved from the
 * supplied scope; the definition parameters are not read, so the Context must be resolvable from
 * that scope.
 */
package com.alreto.intermedio

import android.content.Context
import com.alreto.intermedio.ui.language_selection.LanguageSelectionViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LanguageSelectionViewModelCreator : Function2<Scope, DefinitionParameters, LanguageSelectionViewModel> {
    override fun invoke(
        viewModel: Scope,
        parameters: DefinitionParameters,
    ): LanguageSelectionViewModel =
        LanguageSelectionViewModel(
            context = viewModel.get<Context>(),
        )
}
