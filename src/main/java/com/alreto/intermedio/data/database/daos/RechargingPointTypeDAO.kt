/*
 * Returns every RechargingPointType row, with no filter or ordering applied.
 */
package com.alreto.intermedio.data.database.daos

import androidx.room.Dao
import androidx.room.Query

import com.alreto.intermedio.data.database.entities.RechargingPointType

@Dao
interface RechargingPointTypeDAO {
    @Query("SELECT * FROM RECHARGINGPOINTTYPE")
    fun getRechargingPointTypes(): List<RechargingPointType>
}
