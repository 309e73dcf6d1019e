/*
 * Runs a directions search. It first reads the search entries period from remote configuration,
 * then queries the directions repository with it. It returns the results as a new mutable list.
 */
package com.alreto.intermedio.usecases

import com.alreto.intermedio.data.repository.RemoteConfigurationRepository
import com.alreto.intermedio.data.repository.SearchDirectionsRepository
import com.alreto.intermedio.domain.SearchDirectionsResponseDomain

class GetMapSearchDirections(
    private val searchDirectionsRepository: SearchDirectionsRepository,
    private val remoteConfigurationRepository: RemoteConfigurationRepository
) {
    suspend operator fun invoke(
        search: String,
        query: String
    ): MutableList<SearchDirectionsResponseDomain> {
        val searchEntriesPeriod = remoteConfigurationRepository.getSearchEntriesPeriod()

        // The third argument is always an empty string here. The period is converted with toInt()
        // before the call.
        return searchDirectionsRepository.getSearcherSearchDirections(
            search,
            query,
            "",
            searchEntriesPeriod.toInt()
        ).toMutableList()
    }
}
