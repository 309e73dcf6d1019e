/*
 * Looks up one route by id; a null id is turned into an empty string before reaching the
 * repository.
 */
package com.alreto.intermedio.usecases

import com.alreto.intermedio.data.repository.RouteRepository
import com.alreto.intermedio.domain.Route

class GetRouteById(private val routeRepository: RouteRepository) {

    suspend operator fun invoke (id_route: String?) : Route {
        return routeRepository.getRouteById(id_route.orEmpty())
    }
}
