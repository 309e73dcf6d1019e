/*
 * Room queries for routes. They cover lookups by id, list items labelled with the line's code,
 * routes joined to their line type, a route's ordered stops and path, and the next or last
 * passings at a stop. The passing queries join ROUTE, ESTIMATEDTIME, STOP and SCHEDULEDSTOP, keyed
 * by line and stop.
 */
package com.alreto.intermedio.data.database.daos

import androidx.room.Dao
import androidx.room.Query

import com.alreto.intermedio.data.database.entities.RouteEstimatedTimePojo
import com.alreto.intermedio.data.database.entities.RoutePath
import com.alreto.intermedio.data.database.entities.Stop
import com.alreto.intermedio.domain.pojos.RouteListElementPojo
import com.alreto.intermedio.domain.pojos.RouteWithColorAndIcon

@Dao
interface RouteDAO {
    /**
     * Returns null when no route has this id.
     */
    @Query("SELECT * FROM ROUTE WHERE id_route = :id_route")
    fun getRouteById(id_route: String): RouteWithColorAndIcon?

    @Query(
        "SELECT ROUTE.id_route as id, " +
            "(ROUTE.name || ' [' || CASE WHEN ROUTE.id_line_type = 1 THEN 'M' ELSE LINE.numeric_code END || ']') as text, " +
            "ROUTE.id_line_type as id_line_type, " +
            "ROUTE.is_600 as is_600 " +
            "FROM ROUTE INNER JOIN LINE " +
            "ON ROUTE.id_line = LINE.id_line AND ROUTE.id_line = :id_line " +
            "ORDER BY ROUTE.is_default DESC"
    )
    /**
     * The label is "name [code]": a route of line type 1 named A becomes "A [M]", and otherwise
     * numeric_code 27 gives "A [27]". A NULL name or code makes the whole label NULL. Default
     * routes are listed first.
     */
    fun getRouteListElementsByLineId(id_line: Int): List<RouteListElementPojo>

    @Query("SELECT * FROM ROUTE " +
            "INNER JOIN LineType ON Route.id_line_type = LineType.id_line_type " +
            "WHERE id_line = :id_line")
    /**
     * SELECT * over the join supplies both ROUTE and LineType columns to RouteWithColorAndIcon.
     */
    fun getRouteListByLineId(id_line: Int): List<RouteWithColorAndIcon>

    //TODO add stops_not to the query
    @Query("SELECT STOP.* FROM ROUTE " +
            "INNER JOIN ROUTESTOP ON ROUTESTOP.id_route = ROUTE.id_route " +
            "INNER JOIN STOP ON ROUTESTOP.id_stop = STOP.id_stop " +
            "WHERE ROUTESTOP.id_route = :idRoute " +
            "ORDER BY  ROUTESTOP.`order`")
    /**
     * `order` is backquoted because it is an SQL keyword. Stops come back in route order, with no
     * deleted filter.
     */
    fun getStopsByRouteId(idRoute: String): List<Stop>

    //TODO check this query
    @Query("SELECT * FROM ( " +
            "SELECT ESTIMATEDTIME.id_estimated_time as idEstimatedTime, ROUTE.id_route, ROUTE.name, ESTIMATEDTIME.arrival as timestamp FROM ROUTE " +
            "INNER JOIN ESTIMATEDTIME ON ROUTE.id_route = ESTIMATEDTIME.id_route " +
            "INNER JOIN STOP ON ESTIMATEDTIME.id_stop = STOP.id_stop " +
            "INNER JOIN SCHEDULEDSTOP ON ROUTE.id_line = :id_line AND STOP.id_stop = :id_stop AND SCHEDULEDSTOP.id_line = ROUTE.id_line " +
            "AND SCHEDULEDSTOP.id_stop = STOP.id_stop AND SCHEDULEDSTOP.main = 1 " +
            "WHERE ESTIMATEDTIME.arrival >= strftime('%s', 'now','localtime') " +
            "GROUP BY ESTIMATEDTIME.id_route, ESTIMATEDTIME.arrival " +
            "ORDER BY ESTIMATEDTIME.arrival " +
            "LIMIT 3) ORDER BY idEstimatedTime")
    /**
     * The inner query keeps arrivals at or after now, taken as local-time epoch seconds, and only
     * for a stop whose SCHEDULEDSTOP row for the line has main = 1. It groups by route and arrival
     * so repeated rows collapse, and takes the 3 earliest. The outer query re-sorts those 3 by
     * idEstimatedTime; ids 9, 4 and 7 with rising arrivals come back as 4, 7, 9.
     */
    fun getNextRoutesByIdStopAndIdLineWeekly(id_stop: Int, id_line: Int): List<RouteEstimatedTimePojo>?

    //TODO check this query
    @Query("SELECT * FROM ( " +
            "SELECT ESTIMATEDTIME.id_estimated_time as idEstimatedTime, ROUTE.id_route, ROUTE.name, ESTIMATEDTIME.arrival as timestamp FROM ROUTE " +
            "INNER JOIN ESTIMATEDTIME ON ROUTE.id_route = ESTIMATEDTIME.id_route " +
            "INNER JOIN STOP ON ESTIMATEDTIME.id_stop = STOP.id_stop " +
            "INNER JOIN SCHEDULEDSTOP ON ROUTE.id_line = :id_line AND STOP.id_stop = :id_stop AND SCHEDULEDSTOP.id_line = ROUTE.id_line " +
            "AND SCHEDULEDSTOP.id_stop = STOP.id_stop AND SCHEDULEDSTOP.main = 1 " +
            "WHERE ESTIMATEDTIME.arrival >= 0 " +
            "GROUP BY ESTIMATEDTIME.id_route, ESTIMATEDTIME.arrival " +
            "ORDER BY ESTIMATEDTIME.arrival " +
            "LIMIT 3) ORDER BY idEstimatedTime")
    /**
     * Same shape as the weekly query, but the filter is arrival >= 0, so the 3 earliest arrivals
     * overall are taken and the current time is not checked.
     */
    fun getNextRoutesByIdStopAndIdLineSaturday(id_stop: Int, id_line: Int): List<RouteEstimatedTimePojo>?

    //TODO check this query
    @Query("SELECT ROUTE.id_route, ROUTE.name, SCHEDULEDSTOP.last " +
            "FROM ROUTE " +
            "INNER JOIN SCHEDULEDSTOP ON ROUTE.id_line = :id_line AND SCHEDULEDSTOP.id_stop = :id_stop " +
            "AND SCHEDULEDSTOP.id_line = ROUTE.id_line")
    /**
     * Gives one row for each pairing of a route of the line with a SCHEDULEDSTOP row for that line
     * and stop. Here main is not filtered.
     */
    fun getLastRoutesByIdStopAndIdLineWeekly(id_stop: Int, id_line: Int): List<RouteEstimatedTimePojo>?

    //TODO check this query
    @Query("SELECT ROUTE.id_route, ROUTE.name, SCHEDULEDSTOP.last " +
            "FROM ROUTE " +
            "INNER JOIN SCHEDULEDSTOP ON ROUTE.id_line = :id_line AND SCHEDULEDSTOP.id_stop = :id_stop " +
            "AND SCHEDULEDSTOP.id_line = ROUTE.id_line")
    /**
     * Same query text as getLastRoutesByIdStopAndIdLineWeekly.
     */
    fun getLastRoutesByIdStopAndIdLineSaturday(id_stop: Int, id_line: Int): List<RouteEstimatedTimePojo>?

    @Query("SELECT RoutePath.* FROM RoutePath WHERE id_route = :id_route")
    fun getRoutePath(id_route: String): List<RoutePath>
}
