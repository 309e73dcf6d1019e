/*
 * Reads a route, a line's routes, a route's stops and its path points through the Room route DAO,
 * and maps entities to domain objects. Each suspend method runs its query on the IO dispatcher and
 * catches any exception. On failure it returns a fallback (a default Route or an empty list), so
 * callers cannot tell a database error from missing data.
 */
package com.alreto.intermedio.data.database.datasources

import com.alreto.intermedio.data.database.IntermedioDatabase
import com.alreto.intermedio.data.source.RouteLocalDataSource
import com.alreto.intermedio.data.toDomainRoute
import com.alreto.intermedio.data.toDomainRoutePath
import com.alreto.intermedio.data.toDomainStop
import com.alreto.intermedio.domain.Route
import com.alreto.intermedio.domain.RoutePath
import com.alreto.intermedio.domain.Stop
import com.alreto.intermedio.domain.pojos.RouteListElementPojo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RouteRoomDataSource(db: IntermedioDatabase): RouteLocalDataSource{

    private val routeDao = db.routeDao()

    override suspend fun getRouteById(id_route: String): Route = withContext(Dispatchers.IO) {
        try{
            // The !! turns a missing route into a NullPointerException, which the catch below
            // converts into a default Route() instead of null.
            routeDao.getRouteById(id_route)!!.toDomainRoute()
        }
        catch (e: Exception){
            Route()
        }
    }

    override suspend fun getRouteListElementsByLineId(id_line: Int): List<RouteListElementPojo> = withContext(Dispatchers.IO) {
        try{
            // The DAO already returns the pojo list, so no mapping step is needed here.
            routeDao.getRouteListElementsByLineId(id_line)
        }
        catch (e: Exception){
            listOf()
        }
    }

    override suspend fun getRouteListByLineId(id_line: Int): List<Route> = withContext(Dispatchers.IO) {
        try{
            routeDao.getRouteListByLineId(id_line).map { it.toDomainRoute() }
        }
        catch (e: Exception){
            listOf()
        }
    }

    override suspend fun getRouteStops(id_route: String): List<Stop> = withContext(Dispatchers.IO) {
        try{
            routeDao.getStopsByRouteId(id_route).map { it.toDomainStop() }
        }
        catch (e: Exception){
            listOf()
        }
    }

    override suspend fun getRoutePath(id_route: String): List<RoutePath> = withContext(Dispatchers.IO) {
        try{
            routeDao.getRoutePath(id_route).map { it.toDomainRoutePath() }
        }
        catch (e: Exception){
            listOf()
        }
    }
}
