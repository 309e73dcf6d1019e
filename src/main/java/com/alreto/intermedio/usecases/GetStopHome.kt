/*
 * Returns the stops around a coordinate, using a time period read from remote configuration and
 * fixed distance and precision values.
 */
package com.alreto.intermedio.usecases

import com.alreto.intermedio.data.repository.RemoteConfigurationRepository
import com.alreto.intermedio.data.repository.StopHomeRepository
import com.alreto.intermedio.domain.StopsHome

class GetStopHome(
    private val stopHomeRepository: StopHomeRepository,
    private val remoteConfigurationRepository: RemoteConfigurationRepository
){
    /**
     * The period is read on every call before the stop query, and toMutableList returns a new list
     * that callers can change.
     */
    suspend operator fun invoke(latitude: Double, longitude: Double): MutableList<StopsHome> {
        val period = remoteConfigurationRepository.getStopHomePeriod()
        return stopHomeRepository.getStopHome(
            latitude = latitude,
            longitude =  longitude,
            distance = 1.0,
            precision = 1000000000,
            minutes = period
        ).toMutableList()
    }
}
