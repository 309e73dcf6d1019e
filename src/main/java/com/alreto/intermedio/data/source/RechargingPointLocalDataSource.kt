/*
 * Contract for the local store of recharging points: saving a list, counting, clearing, and
 * querying around a coordinate.
 */
package com.alreto.intermedio.data.source

import com.alreto.intermedio.domain.RechargingPoint

interface RechargingPointLocalDataSource {
    /**
     * The query receives two limits, a Double latLngDiff and an Int metersDiff;
     * RemoteConfigurationLocalDataSource has getters of the same types for these.
     */
    suspend fun getRechargingPoints(
        latitude: Double,
        longitude: Double,
        latLngDiff: Double,
        metersDiff: Int
    ): List<RechargingPoint>

    suspend fun saveRechargingPoints(rechargingPoints: List<RechargingPoint>)
    suspend fun getRechargingPointsCount(): Int
    suspend fun deleteCurrentRechargingPoints()
}
