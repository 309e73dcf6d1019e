/*
 * Serves recharging points from local storage and refreshes that storage from the remote source
 * when nothing is stored locally or the last sync is older than the sync period. The last-sync
 * date and the data version are kept in SyncLocalDataSource. Local points are replaced wholesale,
 * and the version and date are saved only after a non-empty download.
 */
package com.alreto.intermedio.data.repository

import com.alreto.intermedio.data.source.RechargingPointLocalDataSource
import com.alreto.intermedio.data.source.RechargingPointRemoteDataSource
import com.alreto.intermedio.data.source.SyncLocalDataSource
import com.alreto.intermedio.domain.RechargingPoint
import java.util.Date

class RechargingPointRepository(
    private val localDataSource: RechargingPointLocalDataSource,
    private val remoteDataSource: RechargingPointRemoteDataSource,
    private val syncLocalDataSource: SyncLocalDataSource,

) {
    suspend fun getRechargingPoints(
        latitude: Double,
        longitude: Double,
        latLngDiff: Double,
        metersDiff: Int,
        rechargingPointsSyncPeriod: Int,
    ): List<RechargingPoint> {
        val localPointsCount = localDataSource.getRechargingPointsCount()
        val localSyncDate = syncLocalDataSource.getRechargingPointsLastSync()
        // With no recorded sync the date counts as 0, so timeDiff becomes the whole epoch time in
        // milliseconds and exceeds any ordinary period; a 30-minute period, for example, gives a
        // threshold of 1,800,000 ms.
        val timeDiff = Date().time - (localSyncDate?.time ?: 0)
        var newServerPointsVersion: Long;
        var localPointsVersion: Long;

        // Sync with the server when the sync period (in minutes) has elapsed or nothing is stored locally
        if((timeDiff > (rechargingPointsSyncPeriod * 60 * 1000)) || localPointsCount == 0){
            newServerPointsVersion = remoteDataSource.getRechargingPointVersion()
            // A missing local version becomes 0, so it differs from any non-zero server version.
            localPointsVersion = syncLocalDataSource.getRechargingPointVersion() ?: 0

            if(localPointsCount != 0){
                // Points are downloaded only when the version changed. An empty remote list leaves
                // the old points, version and last-sync date untouched, so the next call tries
                // again.
                if(!localPointsVersion.equals(newServerPointsVersion)){
                    val remotePointsList = remoteDataSource.getRechargingPoints()
                    if(remotePointsList.isNotEmpty()){
                        localDataSource.deleteCurrentRechargingPoints()
                        localDataSource.saveRechargingPoints(remotePointsList)
                        syncLocalDataSource.saveRechargingPointVersion(newServerPointsVersion)
                        syncLocalDataSource.saveRechargingPointsLastSync(Date())
                    }
                }else{
                    // The version is unchanged, so only the last-sync date is refreshed, and the
                    // server is not asked again until the period passes.
                    syncLocalDataSource.saveRechargingPointsLastSync(Date())
                }
            }else{
                // Nothing is stored locally, so the points are downloaded whatever the versions
                // say.
                val remotePointsList = remoteDataSource.getRechargingPoints()
                if(remotePointsList.isNotEmpty()){
                    localDataSource.deleteCurrentRechargingPoints()
                    localDataSource.saveRechargingPoints(remotePointsList)
                    syncLocalDataSource.saveRechargingPointVersion(newServerPointsVersion)
                    syncLocalDataSource.saveRechargingPointsLastSync(Date())
                }
            }
        }

        // The result always comes from local storage, filtered by the position and distance
        // arguments, even when the download returned nothing.
        return localDataSource.getRechargingPoints(latitude, longitude, latLngDiff, metersDiff)
    }
}
