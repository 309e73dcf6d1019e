/*
 * Declares remote fetches of the full POI list and of its Long version.
 */
package com.alreto.intermedio.data.source

import com.alreto.intermedio.domain.SearchEntry

interface SearchEntryRemoteDataSource {

    suspend fun getPOIs(): List<SearchEntry>

    suspend fun getPOIsVersion(): Long

}
