/*
 * Supplies the view model lazily. It keeps the scope, owner, optional qualifier and parameter
 * definition, and resolution waits until invoke is called.
 */
package com.alreto.intermedio.ui.recharging_points

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

// Resolves the RechargingPointsViewModel from the given Koin scope when invoked.
class RechargingPointsViewModelProvider(
    private val scope: Scope,
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?
) : Function0<ViewModel> {
    /**
     * Each call hands the stored owner, qualifier and parameters to Koin's getViewModel, so every
     * lookup is tied to that owner.
     */
    override operator fun invoke(): ViewModel {
        return scope.getViewModel(
            owner,
            RechargingPointsViewModel::class,
            qualifier,
            function
        )
    }
}
