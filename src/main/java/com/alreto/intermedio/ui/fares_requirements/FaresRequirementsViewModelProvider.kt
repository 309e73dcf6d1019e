/*
 * Creates the FaresRequirementsViewModel on demand by asking the Koin scope for a view model bound
 * to the given lifecycle owner. It passes along the optional qualifier and the optional parameters
 * function unchanged. Callers use an instance as a function, and each call repeats the lookup.
 */
package com.alreto.intermedio.ui.fares_requirements

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Class used to create [ViewModel], resolves and injects required dependencies.
 */
internal class FaresRequirementsViewModelProvider(
    private val scope: Scope,
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : () -> FaresRequirementsViewModel {

    override fun invoke(): FaresRequirementsViewModel = scope.getViewModel(
        owner = owner,
        clazz = FaresRequirementsViewModel::class,
        qualifier = qualifier,
        parameters = parameters
    )
}
