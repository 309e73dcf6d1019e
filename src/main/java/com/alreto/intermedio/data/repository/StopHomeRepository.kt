package com.alreto.intermedio.data.repository

import com.alreto.intermedio.data.source.StopHomeLocalDataSource
import com.alreto.intermedio.data.source.StopRemoteDataSource
import com.alreto.intermedio.data.source.SyncLocalDataSource
import com.alreto.intermedio.domain.StopsHome
import java.util.Date

class StopHomeRepository(
    private val localDataSource: StopHomeLocalDataSource,
    private val remoteDataSource: StopRemoteDataSource,
    private val syncLocalDataSource: SyncLocalDataSource
) {

    /**
     * A stop that is not stored comes back as a default StopsHome.
     */
    suspend fun getStopById(stopId: Int): StopsHome = localDataSource.getStopById(stopId) ?: StopsHome()

    suspend fun getStopHomeString(query: String): List<StopsHome> =
        localDataSource.getStopsHomeString(query)

    /**
     * Results always come from the local store. distance and precision are the lat/long and metre
     * bounds of the search.
     */
    suspend fun getStopHome(
        latitude: Double,
        longitude: Double,
        distance: Double,
        precision: Int,
        minutes: Int
    ): List<StopsHome> {
        val stopsCount = localDataSource.getStopHomeCount()
        val stopsLastSync = syncLocalDataSource.getStopsHomeLastSync()?.time ?: 0
        // minutes is the sync period: 60 gives 3,600,000 ms.
        val stopsOutdated = Date().time - stopsLastSync > minutes * 60 * 1000L

        // Download the stops when none are stored or the sync period has passed. An empty or
        // failed download keeps the stored stops and the last sync time.
        if (stopsCount == 0 || stopsOutdated) {
            val remoteStops = remoteDataSource.getStops()
            if (!remoteStops.isNullOrEmpty()) {
                localDataSource.saveStopsHome(remoteStops)
                syncLocalDataSource.saveStopsHomeLastSync(Date())
            }
        }

        return localDataSource.getStopsHome(latitude, longitude, distance, precision)
    }
}
