/*
 * Checks through the route-stop repository whether a stop belongs to a line, with isMain forwarded
 * unchanged.
 */
package com.alreto.intermedio.usecases

import com.alreto.intermedio.data.repository.RouteStopRepository

class StopExistsInLine(
    private val routeStopRepository: RouteStopRepository
) {
    suspend operator fun invoke(idLine: Int, idStop: Int, isMain: Boolean) = routeStopRepository.stopExistsInLine(idLine, idStop, isMain)
}
