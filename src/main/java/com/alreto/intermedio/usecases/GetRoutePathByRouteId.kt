/*
 * Loads the path points of a route from the repository; a null route id is passed on as an empty
 * string instead.
 */
package com.alreto.intermedio.usecases

import com.alreto.intermedio.data.repository.RoutePathRepository
import com.alreto.intermedio.domain.RoutePath

class GetRoutePathByRouteId(private val routePathRepository: RoutePathRepository) {

    suspend operator fun invoke (id_route: String?) : List<RoutePath> {
        return routePathRepository.getRoutePathByRouteId(id_route.orEmpty())
    }
}
