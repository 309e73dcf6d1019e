/*
 * Exposes recharging point types by delegating straight to the local data source, with no remote
 * source or sync involved.
 */
package com.alreto.intermedio.data.repository

import com.alreto.intermedio.data.source.RechargingPointTypeLocalDataSource
import com.alreto.intermedio.domain.RechargingPointType

class RechargingPointTypeRepository(
    private val localDataSource: RechargingPointTypeLocalDataSource
) {
    suspend fun getRechargingPointTypes(): List<RechargingPointType> {
        return localDataSource.getRechargingPointTypes()
    }
}
