/*
 * Declares local queries on stops within routes and lines.
 */
package com.alreto.intermedio.data.source

import com.alreto.intermedio.domain.Stop
import com.alreto.intermedio.domain.pojos.RouteStopPojo

interface RouteStopLocalDataSource {
    suspend fun getRouteStopsByRouteId(id_route: String): List<RouteStopPojo>
    /**
     * Both line-scoped calls take isMain, but the argument order differs: line before stop here,
     * stop before line in getStopInLineById.
     */
    suspend fun stopExistsInLine(idLine: Int, idStop: Int, isMain: Boolean): Boolean
    suspend fun getStopInLineById(idStop: Int, idLine: Int, isMain: Boolean): Stop?
}
