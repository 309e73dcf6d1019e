/*
 * Contract for reading all RechargingPointType entries from local storage.
 */
package com.alreto.intermedio.data.source

import com.alreto.intermedio.domain.RechargingPointType

interface RechargingPointTypeLocalDataSource {
    suspend fun getRechargingPointTypes(): List<RechargingPointType>
}
