/*
 * Declares the route-map view model and a route-by-id use case kept once per scope.
 */
package com.alreto.intermedio

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeSet

internal val RouteMapScope: ScopeSet.() -> Unit = {
    viewModel(definition = RouteMapViewModelFactory)
    scoped(definition = GetRouteByIdFactory)
}
