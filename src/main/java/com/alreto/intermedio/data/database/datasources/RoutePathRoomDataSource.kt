/*
 * Fetches the path rows for one route id on the IO dispatcher and converts each row to a domain
 * route path.
 */
package com.alreto.intermedio.data.database.datasources

import com.alreto.intermedio.data.database.IntermedioDatabase
import com.alreto.intermedio.data.source.RoutePathLocalDataSource
import com.alreto.intermedio.data.toDomainRoutePath
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RoutePathRoomDataSource(db: IntermedioDatabase) :  RoutePathLocalDataSource{
    private val routePathDao = db.routePathDao()

    override suspend fun getRoutePathByRouteId(id_route: String) =  withContext(Dispatchers.IO){
        try {
            routePathDao.getRoutePath(id_route).map { it.toDomainRoutePath() }
        }catch (e: Exception){
            // A failing query yields an empty list, the same result as an unknown route id.
            return@withContext emptyList()
        }
    }
}
