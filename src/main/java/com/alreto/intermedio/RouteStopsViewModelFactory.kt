package com.alreto.intermedio

import com.alreto.intermedio.domain.Route
import com.alreto.intermedio.ui.route.RouteStopsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// The route is passed as the first definition parameter.
internal val RouteStopsViewModelFactory: Scope.(DefinitionParameters) -> RouteStopsViewModel = { (route: Route) ->
    RouteStopsViewModel(route)
}
