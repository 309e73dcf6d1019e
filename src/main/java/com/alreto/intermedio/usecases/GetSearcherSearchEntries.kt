/*
 * Offers two searches over the entry repository. invoke queries points of interest, sending a null
 * query as empty and copying the result into a mutable list. invoke1 returns the repository's
 * other entry list as is.
 */
package com.alreto.intermedio.usecases

import com.alreto.intermedio.data.repository.SearchEntryRepository
import com.alreto.intermedio.domain.SearchEntry

class GetSearcherSearchEntries(private val searchEntriesRepository: SearchEntryRepository ) {

    suspend operator fun invoke ( query : String?) : List<SearchEntry> {
        return searchEntriesRepository.getPOI(query.orEmpty()).toMutableList()
    }
    suspend fun invoke1 () : List<SearchEntry> {
        return searchEntriesRepository.getSearcherSearchEntries1()
    }
}
