/*
 * Looks up the path points of a route by its id, reading only from the local data source.
 */
package com.alreto.intermedio.data.repository

import com.alreto.intermedio.data.source.RoutePathLocalDataSource
import com.alreto.intermedio.domain.RoutePath

class RoutePathRepository(
    private val localDataSource: RoutePathLocalDataSource
) {
    suspend fun getRoutePathByRouteId(id_route: String):List<RoutePath> {
        return localDataSource.getRoutePathByRouteId(id_route)
    }
}
