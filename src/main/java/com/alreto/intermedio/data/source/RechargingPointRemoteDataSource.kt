/*
 * Contract for downloading all recharging points and a Long version number from a remote source.
 */
package com.alreto.intermedio.data.source

import com.alreto.intermedio.domain.RechargingPoint

interface RechargingPointRemoteDataSource {
    suspend fun getRechargingPoints(): List<RechargingPoint>
    suspend fun getRechargingPointVersion(): Long
}
