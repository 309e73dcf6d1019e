/*
 * Finds recharging points around a coordinate by reading one value from remote configuration and
 * passing it to the recharging point repository. The coordinates are forwarded unchanged.
 */
package com.alreto.intermedio.usecases

import com.alreto.intermedio.data.repository.RechargingPointRepository
import com.alreto.intermedio.data.repository.RemoteConfigurationRepository
import com.alreto.intermedio.domain.RechargingPoint

class GetClosestRechargingPoints(private val rechargingPointRepository: RechargingPointRepository,
                                 private val remoteConfigurationRepository: RemoteConfigurationRepository) {

    suspend operator fun invoke(latitude: Double, longitude: Double): List<RechargingPoint> {
        // The configured period is fetched before the query on each call and goes in as the last
        // argument. The distance and limit literals below stay fixed, so callers cannot change
        // them through this use case.
        val rechargingPointsPeriod = remoteConfigurationRepository.getRechargingPointsPeriod()
        // Fixed search distance and result limit
        return rechargingPointRepository.getRechargingPoints(latitude,
                longitude,
                1.0,
                1000000000,
                rechargingPointsPeriod)
    }
}
