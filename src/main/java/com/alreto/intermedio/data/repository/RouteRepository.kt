/*
 * Builds routes mostly from local storage. A full route is put together from three local queries,
 * list queries pass straight through, and line detail comes from the remote source.
 */
package com.alreto.intermedio.data.repository

import com.alreto.intermedio.data.source.RouteLocalDataSource
import com.alreto.intermedio.data.source.RouteRemoteDataSource
import com.alreto.intermedio.domain.Route
import com.alreto.intermedio.domain.pojos.RouteListElementPojo

class RouteRepository(
    private val localDataSource: RouteLocalDataSource,
    private val remoteDataSource: RouteRemoteDataSource
) {
    suspend fun getRouteById(idRoute: String):Route {
        val routeLocal = localDataSource.getRouteById(idRoute);
        val stops = localDataSource.getRouteStops(idRoute)
        val path = localDataSource.getRoutePath(idRoute)
        // The stored route is copied with its stops and path filled in, so the local record itself
        // stays unchanged.
        val finalRoute = routeLocal.copy(stops = stops, path = path)
        return finalRoute;
    }

    suspend fun getRouteListElementsByLineId(idLine: Int): List<RouteListElementPojo> {
        return localDataSource.getRouteListElementsByLineId(idLine)
    }


    suspend fun getRouteListByLineId(idLine: Int): List<Route> {
        return localDataSource.getRouteListByLineId(idLine)
    }


    suspend fun getDetailLineByIdLine(idLine: String): Route{
        // A null remote result becomes a default Route, so callers never receive null.
        return remoteDataSource.getDetailLine(idLine) ?: Route();
    }
}
