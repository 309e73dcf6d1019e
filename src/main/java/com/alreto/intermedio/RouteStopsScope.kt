/*
 * Declares only the route-stops view model, and callers must supply the route.
 */
package com.alreto.intermedio

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeSet

internal val RouteStopsScope: ScopeSet.() -> Unit = {
    viewModel(definition = RouteStopsViewModelFactory)
}
