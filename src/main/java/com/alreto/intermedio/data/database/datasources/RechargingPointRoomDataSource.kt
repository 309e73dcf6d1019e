/*
 * Reads and writes recharging points in the local Room database, running every DAO call on the IO
 * dispatcher. The count, delete and save calls catch any exception: a failed count reports 0, and
 * a failed delete or save is dropped silently. The nearby query has no try/catch, so its DAO
 * errors reach the caller. Its rows are mapped to domain objects, given a measured distance and
 * kept only within the requested radius.
 */
package com.alreto.intermedio.data.database.datasources

import android.location.Location
import com.alreto.intermedio.data.database.IntermedioDatabase
import com.alreto.intermedio.data.source.RechargingPointLocalDataSource
import com.alreto.intermedio.data.toDomainRechargingPoint
import com.alreto.intermedio.data.toRoomRechargingPoint
import com.alreto.intermedio.domain.RechargingPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RechargingPointRoomDataSource(db: IntermedioDatabase) : RechargingPointLocalDataSource{
    private val rechargingPointDao = db.rechargingPointDao()

    override suspend fun getRechargingPointsCount(): Int {
        return    withContext(Dispatchers.IO) {
            try {
                rechargingPointDao.count()
            }catch (e: Exception){
                // A database error here gives the same 0 as an empty table.
                0
            }
        }
    }

    override suspend fun deleteCurrentRechargingPoints() {
        withContext(Dispatchers.IO) {
            try {
                rechargingPointDao.deleteContent()
            }catch (e: Exception){
                // Failures are ignored
            }
        }
    }
    override suspend fun saveRechargingPoints(rechargingPoints: List<RechargingPoint>) {
        withContext(Dispatchers.IO) {
            try {
                // Each domain point is converted to its Room form before the save.
                rechargingPointDao.saveRechargingPoints(
                    rechargingPoints.map {
                        it.toRoomRechargingPoint()
                    }
                )
            }catch (e: Exception){
                // Failures are ignored
            }
        }
    }

    /**
     * The DAO gets the radius as a Double. Its rows are then filtered again here by real distance.
     */
    override suspend fun getRechargingPoints(latitude: Double, longitude: Double, latLngDiff: Double, metersDiff: Int) = withContext(Dispatchers.IO) {
        rechargingPointDao.getRechargingPoints(latitude, longitude, metersDiff.toDouble()).map {
            val current = it.toDomainRechargingPoint()
            // The query centre is rebuilt for every row, and the row's own coordinates are put in
            // the second Location.
            val location1 = Location("").apply {
                this.latitude = latitude
                this.longitude = longitude
            }
            val location2 = Location("").apply {
                this.latitude = current.latitude
                this.longitude = current.longitude
            }
            // distanceTo gives meters as a Float. For example, with metersDiff 1000, a row 1200 m
            // away fails the filter below and is removed.
            val distance = location1.distanceTo(location2)
            current.copy(distance = distance)
        }.filter { it.distance <= metersDiff }
    }
}
