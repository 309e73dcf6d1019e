package com.alreto.intermedio

import com.alreto.intermedio.domain.Route
import com.alreto.intermedio.ui.route.RouteMapViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// The route name and the route are passed as definition parameters; the use case comes from the scope.
internal val RouteMapViewModelFactory: Scope.(DefinitionParameters) -> RouteMapViewModel = { (routeName: String, route: Route) ->
    RouteMapViewModel(routeName, route, get())
}
