/*
 * Room queries for the home screen's stops. The StopPojo queries read STOP and collapse stops that
 * share a code. The other queries read or fill STOPSHOME: by id, by map box, by line, by route,
 * plus a count and a bulk insert.
 */
package com.alreto.intermedio.data.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import com.alreto.intermedio.data.database.entities.StopsHome
import com.alreto.intermedio.domain.pojos.StopPojo

@Dao
interface StopsHomeDAO {
    /**
     * Same text as StopDAO.getClosestStops: it reads STOP, not STOPSHOME. Stops sharing a code
     * become one row with the lowest id_stop. The result is ordered by the squared-offset column
     * diff, then name, with at most 10 rows.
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
     * Same text as StopDAO.getFavouriteStops: favourite = 1 rows collapsed per code, diff fixed at
     * -1, sorted by name, at most 10 rows.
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
     * Returns null when no STOPSHOME row has this id.
     */
    @Query("SELECT * FROM STOPSHOME WHERE id_stop = :idBusStop LIMIT 1")
    fun getStopById(idBusStop: Int): StopsHome?

    @Insert
    fun saveStopsHome(stopsHome: List<StopsHome>)

    /**
     * Counts STOPSHOME rows only, not STOP rows.
     */
    @Query("SELECT COUNT(*) FROM STOPSHOME")
    fun countStopHome(): Int

    /**
     * Inclusive box of half-width diff on both axes, capped at 50 rows. With no ORDER BY, the
     * query does not fix which 50 are returned.
     */
    @Query("SELECT * FROM STOPSHOME " +
            "WHERE latitude BETWEEN :lat - :diff AND :lat + :diff " +
            "AND longitude BETWEEN :lon - :diff AND :lon + :diff " +
            "LIMIT 50") //FIXME Pagination
    fun getStopsHome(lat: Double, lon: Double, diff: Double): List<StopsHome>

    /**
     * stopQuery is matched against ROUTE.id_line, so it selects the stops on every route of that
     * line. DISTINCT removes repeats from stops shared by several routes.
     */
    @Query("SELECT DISTINCT STOPSHOME.* FROM STOPSHOME " +
            "INNER JOIN ROUTESTOP ON ROUTESTOP.id_stop = STOPSHOME.id_stop AND ROUTESTOP.id_route IN (SELECT DISTINCT id_route FROM ROUTE WHERE id_line = :stopQuery) " +
            "ORDER BY ROUTESTOP.`order`")
    fun getStopsHomeString(stopQuery: String): List<StopsHome>

    /**
     * Returns a single route's stops in ROUTESTOP order. A stop listed twice on the route appears
     * twice.
     */
    @Query("SELECT STOPSHOME.* FROM STOPSHOME " +
            "INNER JOIN ROUTESTOP ON STOPSHOME.id_stop = ROUTESTOP.id_stop AND ROUTESTOP.id_route = :idRoute " +
            "ORDER BY ROUTESTOP.`order`")
    fun getStopsByRouteId(idRoute: String): List<StopsHome>
}
