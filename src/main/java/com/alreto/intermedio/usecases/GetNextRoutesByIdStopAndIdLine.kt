/*
 * Picks the upcoming trips for a line at a stop. For next departures, it sorts live estimates
 * soonest first and filters them, falling back to the scheduled lookup if nothing is left. Any
 * other time option goes straight to the scheduled lookup.
 */
package com.alreto.intermedio.usecases

import com.alreto.intermedio.data.repository.EstimatedTimeRepository
import com.alreto.intermedio.domain.Traffic
import com.alreto.intermedio.domain.common.TimeOption
import java.util.Date

class GetNextRoutesByIdStopAndIdLine(private val estimatedTimeRepository: EstimatedTimeRepository) {

    suspend operator fun invoke (
        lineNumber: String,
        idStop: Int,
        to: TimeOption,
        from: Date?,
        directionKey: String?,
        latitude: Double,
        longitude: Double,
        destination: String?,
        busBrand : String?
    ): List<Traffic> {
        if(to==TimeOption.NEXT_DEPARTURES) {
            val listEstimatedTimes =  estimatedTimeRepository.getETAs(lineNumber, idStop, latitude,longitude).sortedBy { it.minutesArrive }

            val filteredEstimatedTimes =  if(destination.isNullOrEmpty()){
                // With no destination, estimates under one minute are dropped. For example,
                // arrivals at 0, 3 and 7 minutes keep only 3 and 7.
                listEstimatedTimes.filter { it.minutesArrive>=1 }
            }else{
                // With a destination, both destination and brand must match exactly. The minute
                // filter is not applied here, so 0-minute arrivals stay.
                listEstimatedTimes.filter { it.desBusLine == destination && it.busBrand == busBrand }
            }
            // Fall back to the scheduled times when no live estimate matches
            return if(filteredEstimatedTimes.isNotEmpty()) filteredEstimatedTimes else estimatedTimeRepository.getNextEstimatedTimesByIdStopAndIdRoute(lineNumber, idStop,to, from, latitude,longitude,destination,busBrand)
        }else{
            return estimatedTimeRepository.getNextEstimatedTimesByIdStopAndIdRoute(lineNumber, idStop,to, from, latitude,longitude,destination,busBrand)
        }
    }
}
