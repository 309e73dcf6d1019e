/*
 * Resolves a ThankYouPageViewModel from a Koin scope only when invoked. It forwards the lifecycle
 * owner, the optional qualifier and the optional parameter definition unchanged to getViewModel.
 */
package com.alreto.intermedio.ui.thank_you_page

import androidx.lifecycle.LifecycleOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

internal class ThankYouPageViewModelProvider(
    private val scope: Scope,
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?
) : () -> ThankYouPageViewModel {
    override fun invoke(): ThankYouPageViewModel = scope.getViewModel(
        owner, ThankYouPageViewModel::class, qualifier, function
    )
}
