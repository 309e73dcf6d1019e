/*
 * Reads every LineType row, with no filter and in no fixed order.
 */
package com.alreto.intermedio.data.database.daos

import androidx.room.Dao
import androidx.room.Query

import com.alreto.intermedio.data.database.entities.LineType

@Dao
interface LineTypeDAO {
    @Query("SELECT * FROM LINETYPE")
    fun getLineTypes(): List<LineType>
}
