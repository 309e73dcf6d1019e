/*
 * Returns remote directions between two coordinate strings, first storing the remote version and
 * the current time when the remote count is zero or the sync period has passed; line elements by
 * type come straight from the sync source.
 */
package com.alreto.intermedio.data.repository

import com.alreto.intermedio.data.source.SearchDirectionsRemoteDataSource
import com.alreto.intermedio.data.source.SyncLocalDataSource
import com.alreto.intermedio.domain.SearchDirectionsResponseDomain
import com.alreto.intermedio.domain.pojos.LineListElementPojo
import java.util.Date

class SearchDirectionsRepository(
    private val remoteDataSource: SearchDirectionsRemoteDataSource,
    private val syncLocalDataSource: SyncLocalDataSource
) {

    suspend fun getSearcherSearchDirections(
        lat_long_start: String,
        lat_lng_end: String,
        mapeoMapbox: String,
        directionSyncPeriod: Int
    ): List<SearchDirectionsResponseDomain> {
        val poisCount = remoteDataSource.getDirectionsCount()
        // A missing last-sync date counts as 0, so the data reads as outdated.
        val poisLastSync = syncLocalDataSource.getPOIsLastSync()?.time ?: 0
        // Minutes become milliseconds: a period of 30 gives 1,800,000.
        val poisOutdated = Date().time - poisLastSync > directionSyncPeriod * 60 * 1000

        // Refresh the stored sync version and time when nothing is stored or the sync period has passed
        if (poisCount == 0 || poisOutdated) {
            val remotePOIsVersion = remoteDataSource.getDirectionsVersion()
            syncLocalDataSource.getPOIsVersion()
            syncLocalDataSource.savePOIsVersion(remotePOIsVersion)
            syncLocalDataSource.savePOIsLastSync(Date())
        }

        // The result comes from this call whether or not the sync step ran.
        return remoteDataSource.getDirections(lat_long_start, lat_lng_end, "YOUR_API_KEY")
    }


    suspend fun getLineListElementsByType(id_line_type: Int): List<LineListElementPojo>{
        return syncLocalDataSource.getLineListElementsByType(id_line_type)
    }
}
