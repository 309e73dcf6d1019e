/*
 * Resolves the bottom navigation ViewModel from a Koin scope through a Function0, which suits use
 * as a lazy initializer. The stored owner, qualifier and parameters are passed to the scope each
 * time the function is invoked.
 */
package com.alreto.intermedio.ui.bottom_navigation_bar

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Obtiene el [BottomNavigationBarViewModel] desde el scope de Koin para el owner dado.
 */
internal class BottomNavigationBarViewModelLazy(
    private val scope: Scope,
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<BottomNavigationBarViewModel> {
    /**
     * Resolution runs on each call rather than at construction, so the owner must be ready when
     * this is invoked.
     */
    override operator fun invoke(): BottomNavigationBarViewModel {
        return scope.getViewModel(
            owner,
            BottomNavigationBarViewModel::class,
            qualifier,
            parameters
        )
    }
}
