package com.alreto.intermedio.data.repository

import com.alreto.intermedio.data.source.SearchEntryLocalDataSource
import com.alreto.intermedio.data.source.SearchEntryRemoteDataSource
import com.alreto.intermedio.data.source.SyncLocalDataSource
import com.alreto.intermedio.domain.SearchEntry
import java.util.Date

class SearchEntryRepository(
    private val localDataSource: SearchEntryLocalDataSource,
    private val remoteDataSource: SearchEntryRemoteDataSource,
    private val syncLocalDataSource: SyncLocalDataSource
) {

    suspend fun getPOI(query: String): List<SearchEntry> {
        return localDataSource.getPOI(query)
    }

    suspend fun getSearcherSearchEntries1() = localDataSource.getSearcherSearchEntries1()

    /**
     * Results always come from the local store, so they reflect whatever the most recent
     * successful POI download saved.
     */
    suspend fun getMapSearchEntries(
        latitude: Double,
        longitude: Double,
        latLngDiff: Double,
        metersDiff: Int,
        poisSyncPeriod: Int
    ): List<SearchEntry> {
        val poisCount = localDataSource.getPOIsCount()
        val poisLastSync = syncLocalDataSource.getPOIsLastSync()?.time ?: 0
        // poisSyncPeriod is in minutes, converted to milliseconds: 15 gives 900,000 ms.
        val poisOutdated = Date().time - poisLastSync > poisSyncPeriod * 60 * 1000

        // Refresh the local POIs when none are stored or the sync period has passed
        if (poisCount == 0 || poisOutdated) {
            val remotePOIsVersion = remoteDataSource.getPOIsVersion()
            val localPOIsVersion = syncLocalDataSource.getPOIsVersion()
            syncLocalDataSource.savePOIsLastSync(Date())
            if (poisCount == 0 || localPOIsVersion != remotePOIsVersion) {
                val remotePOIs = remoteDataSource.getPOIs()
                // An empty remote list leaves the stored POIs and their version in place, so a
                // later refresh downloads again. Otherwise delete runs before save, so the set is
                // replaced, not merged.
                if (remotePOIs.isNotEmpty()) {
                    localDataSource.deleteCurrentPOIs()
                    localDataSource.savePOIs(remotePOIs)
                    syncLocalDataSource.savePOIsVersion(remotePOIsVersion)
                }
            }
        }

        return localDataSource.getMapSearchEntries(latitude, longitude, latLngDiff, metersDiff)
    }
}
