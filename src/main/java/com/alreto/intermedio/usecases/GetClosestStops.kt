/*
 * Finds the stops closest to a coordinate by combining it with two remote-configuration thresholds
 * and delegating the search to the stop repository.
 */
package com.alreto.intermedio.usecases

import com.alreto.intermedio.data.repository.RemoteConfigurationRepository
import com.alreto.intermedio.data.repository.StopRepository
import com.alreto.intermedio.domain.pojos.StopPojo

class GetClosestStops(private val stopRepository: StopRepository,
                      private val remoteConfigurationRepository: RemoteConfigurationRepository) {

    suspend operator fun invoke(
            latitude: Double,
            longitude: Double
    ): List<StopPojo>  {
        // Both thresholds are read again on every call, one after the other, so a changed remote
        // value takes effect on the next search.
        val latLngDiff = remoteConfigurationRepository.getClosestStopsLatLngDiff()
        val metersDiff = remoteConfigurationRepository.getClosestStopsMetersDiff()
        return stopRepository.getClosestStops(latitude, longitude, latLngDiff, metersDiff)
    }
}
