/*
 * Room queries linking routes, stops and scheduled stops. One gives a route's stop list with stop
 * names and the route's source and destination. The others check or fetch a SCHEDULEDSTOP entry
 * for a line, a stop and a main flag.
 */
package com.alreto.intermedio.data.database.daos

import androidx.room.Dao
import androidx.room.Query

import com.alreto.intermedio.data.database.entities.Stop
import com.alreto.intermedio.domain.pojos.RouteStopPojo

@Dao
interface RouteStopDAO {
    /**
     * Skips ROUTESTOP rows with deleted = 0 unset and sorts by idRouteStop, not by the `order`
     * column.
     */
    @Query("SELECT ROUTESTOP.id_route_stop as idRouteStop, " +
            "ROUTESTOP.`order` as `order`, " +
            "ROUTE.source as source, " +
            "ROUTE.destination as destination, " +
            "ROUTESTOP.id_route as idRoute, " +
            "ROUTESTOP.id_stop as idStop, " +
            "ROUTESTOP.id_line_type as idLineType, " +
            "STOP.name as stopName " +
            "FROM ROUTESTOP " +
            "INNER JOIN STOP ON ROUTESTOP.id_stop = STOP.id_stop AND ROUTESTOP.id_route = :id_route " +
            "INNER JOIN ROUTE ON ROUTESTOP.id_route = ROUTE.id_route " +
            "WHERE ROUTESTOP.deleted = 0 " +
            "ORDER BY idRouteStop")
    fun getRouteStopsByRouteId(id_route: String): List<RouteStopPojo>

    /**
     * Room binds main as 1 or 0, and the EXISTS result of 1 or 0 becomes the Boolean.
     */
    @Query("SELECT EXISTS(SELECT * FROM SCHEDULEDSTOP WHERE id_line = :idLine AND id_stop = :idStop AND main = :main)")
    fun stopExistsInLine(idLine: Int, idStop: Int, main: Boolean): Boolean

    @Query("SELECT * FROM SCHEDULEDSTOP WHERE id_line = :idLine AND id_stop = :idStop AND main = :main LIMIT 1")
    fun getStopInLineById(idLine: Int, idStop: Int, main: Boolean): Stop?

}
