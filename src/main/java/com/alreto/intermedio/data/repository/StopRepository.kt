/*
 * Reads stops, the stops of a route, favourite stop items and nearby stops from the local data
 * source only, passing every argument through unchanged.
 */
package com.alreto.intermedio.data.repository

import com.alreto.intermedio.data.source.StopLocalDataSource
import com.alreto.intermedio.domain.FavouriteStopItem
import com.alreto.intermedio.domain.Stop
import com.alreto.intermedio.domain.pojos.StopPojo

class StopRepository(
    private val localDataSource: StopLocalDataSource
) {

    suspend fun getStops(): List<Stop> = localDataSource.getStops()

    suspend fun getStopById(idStop: Int): Stop = localDataSource.getStopById(idStop)

    suspend fun getStopsByRouteId(idRoute: String): List<Stop> =
        localDataSource.getStopsByRouteId(idRoute)

    suspend fun getFavouriteStops(): List<FavouriteStopItem> = localDataSource.getFavouriteStops()

    /**
     * latLngDiff bounds the search in latitude and longitude units and metersDiff in metres; the
     * local source applies both.
     */
    suspend fun getClosestStops(
        latitude: Double,
        longitude: Double,
        latLngDiff: Double,
        metersDiff: Int
    ): List<StopPojo> = localDataSource.getClosestStops(latitude, longitude, latLngDiff, metersDiff)
}
