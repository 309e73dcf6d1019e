/*
 * Lets a RouteStopsViewModel be obtained later by calling this object as a plain function. It
 * stores the Koin scope, the lifecycle owner, an optional qualifier and an optional parameters
 * block.
 */
package com.alreto.intermedio.ui.route

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

// Resolves the RouteStopsViewModel from the Koin scope when invoked.
class RouteStopsViewModelProvider(
        private val scope: Scope,
        private val owner: LifecycleOwner,
        private val qualifier: Qualifier?,
        private val parameters: ParametersDefinition?
) : Function0<RouteStopsViewModel> {
    /**
     * Each call passes the same stored owner, qualifier and parameters to Koin's getViewModel,
     * with the class given explicitly.
     */
    override fun invoke(): RouteStopsViewModel =
            scope.getViewModel<RouteStopsViewModel>(
                    owner,
                    RouteStopsViewModel::class,
                    qualifier,
                    parameters
            )
}
