/*
 * Function object that, each time it is invoked, resolves FavouriteStopsListViewModel via Koin's
 * getViewModel on scope for owner, passing the optional qualifier and parameters through
 * unchanged.
 */
package com.alreto.intermedio.ui.stops

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Kotlin syntax for
 *
 * object: Function0<ViewModel> {
 *      override fun invoke(): ViewModel = getViewModel(
 *          scope, owner, FavouriteStopsListViewModel::class, qualifier, parameters
 *      )
 * }
 */
internal class FavouriteStopsListViewModelLazy(
    private val scope: Scope,
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
): Function0<ViewModel> {
    /**
     * The result is typed only as ViewModel, so callers must cast it to reach
     * FavouriteStopsListViewModel's methods.
     */
    override fun invoke(): ViewModel = scope.getViewModel(
        owner, FavouriteStopsListViewModel::class, qualifier, parameters
    )
}
