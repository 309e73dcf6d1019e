/*
 * Declares remote calls for a directions count and a Long version. It also declares a search that
 * takes a query, coordinates packed into one string and a language string.
 */
package com.alreto.intermedio.data.source

import com.alreto.intermedio.domain.SearchDirectionsResponseDomain

interface SearchDirectionsRemoteDataSource {

    suspend fun getDirectionsCount(): Int

    suspend fun getDirectionsVersion(): Long

    suspend fun getDirections(
        searchQuery: String,
        stringCoords: String,
        userLang: String
    ): List<SearchDirectionsResponseDomain>
}
