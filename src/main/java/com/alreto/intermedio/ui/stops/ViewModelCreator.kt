/*
 * Each invocation asks the Koin scope for a ClosestStopsListViewModel bound to the given lifecycle
 * owner, passing the optional qualifier and parameters through. The result is typed as plain
 * ViewModel, so callers must cast it.
 */
package com.alreto.intermedio.ui.stops

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

internal class ViewModelCreator(
    private val scope: Scope,
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        return scope.getViewModel(owner, ClosestStopsListViewModel::class, qualifier, parameters)
    }
}
