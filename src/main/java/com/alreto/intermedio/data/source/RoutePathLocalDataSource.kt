/*
 * Declares one suspending lookup of a route's path points by String route id.
 */
package com.alreto.intermedio.data.source

import com.alreto.intermedio.domain.RoutePath

interface RoutePathLocalDataSource {
    suspend fun getRoutePathByRouteId(id_route: String): List<RoutePath>
}
