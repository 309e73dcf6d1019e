/*
 * Defers resolving RouteViewModel from a Koin scope until invoked, and binds it to the given
 * lifecycle owner with an optional qualifier and parameters.
 */
package com.alreto.intermedio.ui.route

import androidx.lifecycle.LifecycleOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

internal class RouteFragmentViewModelProvider(
    val scope: Scope,
    val owner: LifecycleOwner,
    val qualifier: Qualifier?,
    val function: ParametersDefinition?
) : kotlin.jvm.functions.Function0<RouteViewModel> {
    /**
     * A null qualifier selects the unqualified definition, and null parameters pass none.
     */
    override operator fun invoke(): RouteViewModel =
        scope.getViewModel(owner, RouteViewModel::class, qualifier, function)
}
