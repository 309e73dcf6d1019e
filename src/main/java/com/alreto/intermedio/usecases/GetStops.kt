/*
 * Suspends to fetch stops from the stop repository and returns them unchanged.
 */
package com.alreto.intermedio.usecases

import com.alreto.intermedio.data.repository.StopRepository

class GetStops(private val stopRepository: StopRepository) {
    suspend operator fun invoke() = stopRepository.getStops()
}
