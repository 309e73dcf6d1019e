/*
 * Room queries for recharging points: bulk insert, count, clear all rows, and a search inside a
 * square box around a coordinate.
 */
package com.alreto.intermedio.data.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import com.alreto.intermedio.data.database.entities.RechargingPoint

@Dao
interface RechargingPointDAO {
    @Insert
    fun saveRechargingPoints(rechargingPoints: List<RechargingPoint>)

    /**
     * The box has half-width diff on both axes and inclusive bounds; lat 40.0 with diff 0.01
     * covers 39.99 to 40.01.
     */
    @Query(
        "SELECT * FROM RECHARGINGPOINT " +
            "WHERE latitude BETWEEN :lat - :diff AND :lat + :diff " +
            "AND longitude BETWEEN :lon - :diff AND :lon + :diff"
    )
    fun getRechargingPoints(lat: Double, lon: Double, diff: Double): List<RechargingPoint>

    @Query("SELECT COUNT(*) FROM RECHARGINGPOINT")
    fun count(): Int

    /**
     * The text '1' is truthy in SQLite, so every row is deleted.
     */
    @Query("DELETE FROM RECHARGINGPOINT WHERE '1'")
    fun deleteContent()
}
