/*
 * Resolves AccreditationViewModel through Koin on each invoke, binding it to the given lifecycle
 * owner and passing the optional qualifier and parameter definition straight to getViewModel.
 */
package com.alreto.intermedio.ui.accreditation

import androidx.lifecycle.LifecycleOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

@Suppress("FunctionName")
private class AccreditationViewModelProvider(
    private val scope: Scope,
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> AccreditationViewModel {
    override fun invoke(): AccreditationViewModel =
        scope.getViewModel(owner, AccreditationViewModel::class, qualifier, parameters)
}
