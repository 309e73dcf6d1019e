/*
 * Supplies the MainActivityViewModel on demand by resolving it through Koin's getViewModel with
 * the given scope, lifecycle owner, optional qualifier and optional parameters.
 */
package com.alreto.intermedio.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

internal class MainActivityViewModelFactory(
    private val koinScope: Scope,
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
): (() -> ViewModel) {
    /**
     * Lookup runs when invoke is called, not when the factory is constructed.
     */
    override fun invoke(): ViewModel = koinScope.getViewModel(owner, MainActivityViewModel::class, qualifier, parameters)

}
