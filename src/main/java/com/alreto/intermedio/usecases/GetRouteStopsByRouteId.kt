/*
 * Loads the stops of a route from the stop repository, turning a null route id into an empty
 * string before the call.
 */
package com.alreto.intermedio.usecases

import com.alreto.intermedio.data.repository.RouteStopRepository
import com.alreto.intermedio.domain.pojos.RouteStopPojo

class GetRouteStopsByRouteId(private val routeStopRepository: RouteStopRepository) {

    suspend operator fun invoke (id_route: String?) : List<RouteStopPojo> {
        return routeStopRepository.getRouteStopsByRouteId(id_route.orEmpty())
    }
}
