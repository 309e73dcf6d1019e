/*
 * Declares local storage and queries for StopsHome records: saving, counting, and lookups by id,
 * route or text. It also covers favourites and two proximity queries that share the latitude,
 * longitude, latLngDiff and metersDiff inputs.
 */
package com.alreto.intermedio.data.source

import com.alreto.intermedio.domain.FavouriteStopItem
import com.alreto.intermedio.domain.StopsHome
import com.alreto.intermedio.domain.pojos.StopPojo

interface StopHomeLocalDataSource {
    /**
     * Returns a nullable StopsHome, unlike StopLocalDataSource.getStopById, which returns a
     * non-null Stop.
     */
    suspend fun getStopById(stopId: Int): StopsHome?
    suspend fun getStopsHome(
        latitude: Double,
        longitude: Double,
        latLngDiff : Double,
        metersDiff : Int
    ): List<StopsHome>
    suspend fun getFavouriteStops(): List<FavouriteStopItem>
    /**
     * Takes the same inputs as getStopsHome but returns StopPojo rows instead of StopsHome
     * records.
     */
    suspend fun getClosestStops(
        latitude: Double,
        longitude: Double,
        latLngDiff : Double,
        metersDiff : Int
    ): List<StopPojo>
    suspend fun getStopsHomeString(query : String): List<StopsHome>
    suspend fun getStopHomeCount() : Int
    suspend fun saveStopsHome(stopsHome: List<StopsHome>)
    suspend fun getStopsByRouteId(idRoute: String): List<StopsHome>
}
