/*
 * Passes a search query to the stop-home repository and returns the matching StopsHome entries.
 */
package com.alreto.intermedio.usecases

import com.alreto.intermedio.data.repository.StopHomeRepository
import com.alreto.intermedio.domain.StopsHome

class GetStopHomeString(
    private val stopHomeRepository: StopHomeRepository
) {
    /**
     * toMutableList builds a new list, so callers may add or remove entries without changing the
     * repository's returned list.
     */
    suspend operator fun invoke(query: String): MutableList<StopsHome> = stopHomeRepository.getStopHomeString(query).toMutableList()
}
