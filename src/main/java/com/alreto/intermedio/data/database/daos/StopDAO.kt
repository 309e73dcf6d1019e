/*
 * Room queries for stops: lookup by id, the full list sorted by name, a count, a route's stops,
 * and StopPojo lists for the nearest and favourite stops. The StopPojo queries collapse stops that
 * share a code into one row, using the lowest id_stop.
 */
package com.alreto.intermedio.data.database.daos

import androidx.room.Dao
import androidx.room.Query

import com.alreto.intermedio.data.database.entities.Stop
import com.alreto.intermedio.domain.pojos.StopPojo

@Dao
interface StopDAO {
    /**
     * Returns null when no stop has this id.
     */
    @Query("SELECT * FROM STOP WHERE id_stop = :id_stop LIMIT 1")
    fun getStopById(id_stop: Int): Stop?

    @Query("SELECT * FROM STOP ORDER BY name")
    fun getStops(): List<Stop>?

    @Query("SELECT COUNT(*) FROM STOP")
    fun getCount(): Int

    /**
     * The inner query keeps stops within diff of the passed values on each axis, groups them by
     * code, and keeps the lowest id_stop per code. For example, ids 5 and 8 with the same code
     * keep only 5. That row is joined back to STOP for its full columns. The output column diff is
     * the squared offset, not the parameter. Rows sort by it, then by name, and at most 10 are
     * returned.
     */
    @Query("SELECT STOP.id_stop as id_stop, " +
            "STOP.code as code, " +
            "STOP.name as name, " +
            "STOP.description as description_stop, " +
            "STOP.latitude as latitude, " +
            "STOP.longitude as longitude, " +
            "STOP.has_charger as has_charger, " +
            "STOP.has_bike_spot as has_bike_spot, " +
            "STOP.has_bicimad_spot as has_bicimad_spot, " +
            "STOP.accessible as accessible, " +
            "STOP_.display_code as display_code, " +
            "STOP_.description as description_stop_, " +
            "((STOP.latitude - :lon) * (STOP.latitude - :lon)) + ((STOP.longitude - :lat) * (STOP.longitude - :lat)) as diff " +
            "FROM (select min(id_stop) as id_stop, " +
            "code as display_code, " +
            "description from STOP " +
            "WHERE latitude BETWEEN :lon - :diff AND :lon + :diff " +
            "AND longitude BETWEEN :lat - :diff AND :lat + :diff " +
            "GROUP BY code) as STOP_ " +
            "INNER JOIN STOP ON STOP.id_stop = STOP_.id_stop " +
            "ORDER BY diff, name LIMIT 10")
    fun getClosestStops(lat: Double, lon: Double, diff: Double): List<StopPojo>

    /**
     * Uses the same per-code collapsing as getClosestStops, restricted to favourite = 1. diff is
     * the constant -1, and rows are sorted by name with at most 10 returned.
     */
    @Query("SELECT STOP.id_stop as id_stop, " +
            "STOP.code as code,STOP.name as name, STOP.description as description_stop, STOP.latitude as latitude, " +
            "STOP.longitude as longitude, " +
            "STOP.has_charger as has_charger, " +
            "STOP.has_bike_spot as has_bike_spot, " +
            "STOP.has_bicimad_spot as has_bicimad_spot, " +
            "STOP.accessible as accessible, " +
            "STOP_.display_code as display_code, " +
            "STOP_.description as description_stop_, -1 as diff " +
            "FROM (select min(id_stop) as id_stop, " +
            "code as display_code, description from STOP WHERE favourite = 1 GROUP BY code) as STOP_ " +
            "INNER JOIN STOP ON STOP.id_stop = STOP_.id_stop " +
            "ORDER BY name LIMIT 10")
    fun getFavouriteStops(): List<StopPojo>

    /**
     * Rows come back in route order with no deleted filter, and a stop listed twice on the route
     * appears twice.
     */
    @Query("SELECT STOP.* FROM STOP INNER JOIN ROUTESTOP ON STOP.id_stop = ROUTESTOP.id_stop AND ROUTESTOP.id_route = :idRoute ORDER BY ROUTESTOP.`order`")
    fun getStopsByRouteId(idRoute: String): List<Stop>
}
