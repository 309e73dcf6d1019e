/*
 * Room queries for search entries: a square-box search for the map, non-POI entries for the
 * searcher, POI lookup by name, and bulk replacement of POIs.
 */
package com.alreto.intermedio.data.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import com.alreto.intermedio.data.database.entities.SearchEntry

@Dao
interface SearchEntryDAO {
    /**
     * Inclusive box of half-width diff around lat and lon.
     */
    @Query(
        "SELECT * FROM SEARCHENTRY " +
            "WHERE latitude BETWEEN :lat - :diff AND :lat + :diff " +
            "AND longitude BETWEEN :lon - :diff AND :lon + :diff"
    )
    fun getMapSearchEntries(lat: Double, lon: Double, diff: Double): List<SearchEntry>

    /**
     * poi is compared with the text 'TRUE', so any other value counts as non-POI.
     */
    @Query("SELECT * FROM SEARCHENTRY WHERE poi <> 'TRUE'")
    fun getSearcherSearchEntries(): List<SearchEntry>

    /**
     * LIKE matches the pattern as given, so callers add their own wildcards, for example "%park%".
     */
    @Query("SELECT * FROM SEARCHENTRY WHERE name like :poiName AND poi = 'TRUE'")
    fun getPOI(poiName: String): List<SearchEntry>

    @Insert
    fun savePOIs(pois: List<SearchEntry>)

    /**
     * Deletes by the type column, not by the poi flag used above.
     */
    @Query("DELETE FROM SEARCHENTRY WHERE type = 'poi'")
    fun deleteCurrentPOIs()

    @Query("SELECT COUNT(*) FROM SEARCHENTRY WHERE type = 'poi'")
    fun countPOIs(): Int
}
