/*
 * Answers stop queries by delegating to a StopHomeRoomDataSource built on the same database,
 * converting its results to Stop where the return type requires it. A route's stops come from
 * RouteDAO instead. getStops always returns an empty list.
 */
package com.alreto.intermedio.data.database.datasources

import com.alreto.intermedio.data.database.IntermedioDatabase
import com.alreto.intermedio.data.toDomainStop
import com.alreto.intermedio.data.source.StopLocalDataSource
import com.alreto.intermedio.domain.FavouriteStopItem
import com.alreto.intermedio.domain.Stop
import com.alreto.intermedio.domain.pojos.StopPojo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Stop queries backed by IntermedioDatabase: the stored stops (StopsHome) through
 * StopHomeRoomDataSource, a route's stops through RouteDAO.
 */
class StopRoomDataSource(db: IntermedioDatabase) : StopLocalDataSource {
    private val stopsHome = StopHomeRoomDataSource(db)
    private val routeDao = db.routeDao()

    override suspend fun getStops(): List<Stop> {
        return emptyList()
    }

    /**
     * A missing id still yields a Stop, built from the default StopsHome that the delegate
     * returns; null coordinates become 0.0.
     */
    override suspend fun getStopById(id_stop: Int): Stop = stopsHome.getStopById(id_stop).let {
        Stop(it.idBusStop, it.desBusStop, it.desBusStop, it.latitude ?: 0.0, it.longitude ?: 0.0)
    }

    override suspend fun getClosestStops(
        latitude: Double,
        longitude: Double,
        latLngDiff: Double,
        metersDiff: Int
    ): List<StopPojo> = stopsHome.getClosestStops(latitude, longitude, latLngDiff, metersDiff)

    override suspend fun getFavouriteStops(): List<FavouriteStopItem> = stopsHome.getFavouriteStops()

    /**
     * Runs on Dispatchers.IO here because the RouteDAO call is not wrapped elsewhere; there is no
     * catch, so failures reach the caller.
     */
    override suspend fun getStopsByRouteId(idRoute: String): List<Stop> = withContext(Dispatchers.IO) {
        routeDao.getStopsByRouteId(idRoute).map { it.toDomainStop() }
    }

}
