/*
 * Lists a route's stops and checks whether a stop belongs to a line through the Room route-stop
 * DAO, running each query on the IO dispatcher. Every exception becomes a neutral result: an empty
 * list, null or false.
 */
package com.alreto.intermedio.data.database.datasources

import com.alreto.intermedio.data.database.IntermedioDatabase
import com.alreto.intermedio.data.source.RouteStopLocalDataSource
import com.alreto.intermedio.data.toDomainStop
import com.alreto.intermedio.domain.Stop
import com.alreto.intermedio.domain.pojos.RouteStopPojo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RouteStopRoomDataSource(db: IntermedioDatabase): RouteStopLocalDataSource {

    private val routeStopDao = db.routeStopDao()

    override suspend fun getRouteStopsByRouteId(id_route: String):List<RouteStopPojo> = withContext(Dispatchers.IO) {
        try {
            routeStopDao.getRouteStopsByRouteId(id_route)
        } catch (e: Exception) {
            listOf()
        }
    }

    override suspend fun getStopInLineById(
        idStop: Int,
        idLine: Int,
        isMain: Boolean
    ): Stop? = withContext(Dispatchers.IO) {
        try {
            // The DAO takes the line id first and the stop id second, which is the reverse of this
            // method's parameter order. A missing row stays null.
            routeStopDao.getStopInLineById(idLine, idStop, isMain)?.toDomainStop()
        } catch (e: Exception) {
            null
        }
    }

    override suspend fun stopExistsInLine(
        idLine: Int,
        idStop: Int,
        main: Boolean
    ): Boolean = withContext(Dispatchers.IO) {
        try {
            // A failed query returns false, the same answer as a stop that is not in the line.
            routeStopDao.stopExistsInLine(idLine, idStop, main)
        } catch (e: Exception) {
            false
        }
    }
}
