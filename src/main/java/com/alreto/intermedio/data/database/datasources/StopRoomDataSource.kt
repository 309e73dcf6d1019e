package com.alreto.intermedio.data.database.datasources

import com.alreto.intermedio.data.database.IntermedioDatabase
import com.alreto.intermedio.data.source.StopLocalDataSource
import com.alreto.intermedio.domain.FavouriteStopItem
import com.alreto.intermedio.domain.Stop
import com.alreto.intermedio.domain.pojos.StopPojo

/**
 * Stop queries backed by IntermedioDatabase.
 */
class StopRoomDataSource(db: IntermedioDatabase) : StopLocalDataSource {
    /**
     * This always returns an empty list, so callers see no stops instead of an error.
     */
    override suspend fun getStops(): List<Stop> {
        return emptyList()
    }

    override suspend fun getStopById(id_stop: Int): Stop {
        TODO("Not yet implemented")
    }

    override suspend fun getClosestStops(
        latitude: Double,
        longitude: Double,
        latLngDiff: Double,
        metersDiff: Int
    ): List<StopPojo> {
        TODO("Not yet implemented")
    }

    override suspend fun getFavouriteStops(): List<FavouriteStopItem> {
        TODO("Not yet implemented")
    }

    override suspend fun getStopsByRouteId(idRoute: String): List<Stop> {
        TODO("Not yet implemented")
    }

}
