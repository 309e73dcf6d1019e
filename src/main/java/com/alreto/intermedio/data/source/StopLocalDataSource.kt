/*
 * Declares local reads of Stop records: all stops, favourites, by id or by route, and a proximity
 * query returning StopPojo rows.
 */
package com.alreto.intermedio.data.source

import com.alreto.intermedio.domain.FavouriteStopItem
import com.alreto.intermedio.domain.Stop
import com.alreto.intermedio.domain.pojos.StopPojo

interface StopLocalDataSource {

    suspend fun getStops(): List<Stop>
    suspend fun getFavouriteStops(): List<FavouriteStopItem>
    /**
     * The return type is non-null, so an unknown id cannot be reported through a null result.
     */
    suspend fun getStopById(id_stop: Int): Stop
    suspend fun getStopsByRouteId(idRoute: String): List<Stop>
    suspend fun getClosestStops(
        latitude: Double,
        longitude: Double,
        latLngDiff : Double,
        metersDiff : Int
    ): List<StopPojo>

}
