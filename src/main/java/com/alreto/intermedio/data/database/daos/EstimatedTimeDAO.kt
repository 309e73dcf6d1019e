package com.alreto.intermedio.data.database.daos

import androidx.room.Dao
import androidx.room.Query

import com.alreto.intermedio.data.database.entities.EstimatedTime

@Dao
interface EstimatedTimeDAO {
    /**
     * The route's times at the stop that run on weekdays, ordered by their estimated_time.
     */
    @Query("SELECT et.* FROM RouteStop rs JOIN Route r ON (rs.id_route=r.id_route) JOIN EstimatedTime et ON (rs.id_route_stop=et.id_route_stop) WHERE r.id_route = :selectedRouteId AND rs.id_stop = :id_stop AND et.weekly ORDER BY et.estimated_time")
    fun getNextEstimatedTimesByIdStopAndIdRouteWeekly(id_stop: Int, selectedRouteId: String): List<EstimatedTime>

    /**
     * The same for the times that run on Saturdays.
     */
    @Query("SELECT et.* FROM RouteStop rs JOIN Route r ON (rs.id_route=r.id_route) JOIN EstimatedTime et ON (rs.id_route_stop=et.id_route_stop) WHERE r.id_route = :selectedRouteId AND rs.id_stop = :id_stop AND et.saturday ORDER BY et.estimated_time")
    fun getNextEstimatedTimesByIdStopAndIdRouteSaturday(id_stop: Int, selectedRouteId: String): List<EstimatedTime>
}
