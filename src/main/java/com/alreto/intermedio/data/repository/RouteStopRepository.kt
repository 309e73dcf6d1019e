/*
 * Answers route-stop queries from the local data source: it lists the stops of a route and checks
 * whether a stop belongs to a line, passing the isMain flag through unchanged.
 */
package com.alreto.intermedio.data.repository

import com.alreto.intermedio.data.source.RouteStopLocalDataSource
import com.alreto.intermedio.domain.pojos.RouteStopPojo

class RouteStopRepository (
    private val localDataSource: RouteStopLocalDataSource
){
    suspend fun getRouteStopsByRouteId(id_route: String):List<RouteStopPojo> {
        return localDataSource.getRouteStopsByRouteId(id_route);
    }

    suspend fun stopExistsInLine(idLine: Int, idStop: Int, isMain: Boolean): Boolean{
        return localDataSource.stopExistsInLine(idLine, idStop, isMain)
    }

}
