package com.alreto.intermedio.data.database.daos

import androidx.room.Dao
import androidx.room.Query

import com.alreto.intermedio.data.database.entities.EstimatedTime

@Dao
interface EstimatedTimeDAO {
    /**
     * arrival is compared against UTC epoch seconds, so it must be stored in seconds. Returns at
     * most the next two arrivals.
     */
    @Query("SELECT * FROM ESTIMATEDTIME WHERE id_route = :selectedRouteId AND id_stop = :id_stop AND arrival >= strftime('%s','now') ORDER BY arrival ASC LIMIT 2")
    fun getNextEstimatedTimesByIdStopAndIdRouteWeekly(id_stop: Int, selectedRouteId: String): List<EstimatedTime>

    /**
     * arrival >= 0 applies no time cut-off, so this returns the two earliest arrivals overall.
     */
    @Query("SELECT * FROM ESTIMATEDTIME WHERE id_route = :selectedRouteId AND id_stop = :id_stop AND arrival >= 0 ORDER BY arrival ASC LIMIT 2")
    fun getNextEstimatedTimesByIdStopAndIdRouteSaturday(id_stop: Int, selectedRouteId: String): List<EstimatedTime>
}
