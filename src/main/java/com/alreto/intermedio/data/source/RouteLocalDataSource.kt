/*
 * Declares local route lookups, keyed by an Int line id or a String route id. getRouteById returns
 * a non-null Route, unlike the nullable remote getDetailLine.
 */
package com.alreto.intermedio.data.source

import com.alreto.intermedio.domain.Route
import com.alreto.intermedio.domain.RoutePath
import com.alreto.intermedio.domain.Stop
import com.alreto.intermedio.domain.pojos.RouteListElementPojo

interface RouteLocalDataSource {
    suspend fun getRouteListByLineId(id_line: Int): List<Route>
    suspend fun getRouteById(id_route: String): Route
    suspend fun getRouteListElementsByLineId(id_line: Int): List<RouteListElementPojo>
    suspend fun getRouteStops(id_route: String): List<Stop>
    suspend fun getRoutePath(id_route: String): List<RoutePath>
}
