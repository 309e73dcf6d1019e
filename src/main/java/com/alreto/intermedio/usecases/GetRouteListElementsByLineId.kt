/*
 * Returns the route list elements for a numeric line id, delegating wholly to the route repository
 * without filtering or sorting them.
 */
package com.alreto.intermedio.usecases

import com.alreto.intermedio.data.repository.RouteRepository
import com.alreto.intermedio.domain.pojos.RouteListElementPojo

class GetRouteListElementsByLineId(private val routeRepository: RouteRepository) {

    suspend operator fun invoke (id_line: Int) : List<RouteListElementPojo> {
        return routeRepository.getRouteListElementsByLineId(id_line)
    }
}
