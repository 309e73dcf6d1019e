/*
 * Declares local storage of search entries: saving, counting, deleting and text lookup of POIs. It
 * also declares a map query bounded by a Double latLngDiff and an Int metersDiff around a latitude
 * and longitude.
 */
package com.alreto.intermedio.data.source

import com.alreto.intermedio.domain.SearchEntry

interface SearchEntryLocalDataSource {

    suspend fun getSearcherSearchEntries1(): List<SearchEntry>

    suspend fun savePOIs(pois: List<SearchEntry>)

    suspend fun getMapSearchEntries(
        latitude: Double,
        longitude: Double,
        latLngDiff : Double,
        metersDiff : Int
    ): List<SearchEntry>

    suspend fun getPOIsCount(): Int

    suspend fun deleteCurrentPOIs()

    suspend fun getPOI(query : String): List<SearchEntry>
}
