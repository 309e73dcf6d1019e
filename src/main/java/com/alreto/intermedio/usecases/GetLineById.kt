/*
 * Builds a complete Line from four repositories: the line itself, its routes, and each route's
 * stops and path. The lookups run one after another inside a single suspend call, so the number of
 * repository calls grows with the number of routes. The stored line is never changed; it is copied
 * with the filled-in routes.
 */
package com.alreto.intermedio.usecases

import com.alreto.intermedio.data.repository.LineRepository
import com.alreto.intermedio.data.repository.RoutePathRepository
import com.alreto.intermedio.data.repository.RouteRepository
import com.alreto.intermedio.data.repository.StopRepository
import com.alreto.intermedio.domain.Line
import com.alreto.intermedio.domain.Route

class GetLineById(private val lineRepository: LineRepository,
                  private val routeRepository: RouteRepository,
                  private val stopRepository: StopRepository,
                  private val routePathRepository: RoutePathRepository) {
    suspend operator fun invoke(idLine: Int) : Line{
        val line = lineRepository.getLineById(idLine)
        var routesWithStops: MutableList<Route> = mutableListOf<Route>()
        // An unknown id gives a default Line() rather than null, so callers cannot detect a
        // missing line with a null check.
        if (line != null) {
            val routes = routeRepository.getRouteListByLineId(idLine)
            routes.forEach{route->
                val stops = stopRepository.getStopsByRouteId(route.id_route)
                val paths = routePathRepository.getRoutePathByRouteId(route.id_route)
                // Routes keep the order the route repository returned them in, each copied with
                // its stops and path.
                routesWithStops.add(route.copy(stops = stops, path = paths))
            }
            return line.copy(routes = routesWithStops)
        } else{
            return Line()
        }
    }
}
