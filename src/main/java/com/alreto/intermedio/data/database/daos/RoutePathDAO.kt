/*
 * Returns every RoutePath row of one route, in no order set by the query.
 */
package com.alreto.intermedio.data.database.daos

import androidx.room.Dao
import androidx.room.Query

import com.alreto.intermedio.data.database.entities.RoutePath

@Dao
interface RoutePathDAO {
    @Query("SELECT * FROM RoutePath WHERE id_route = :id_route")
    fun getRoutePath(id_route: String): List<RoutePath>
}
