/*
 * Returns every PhonePrefix row, the table that reloadPhonePrefixesTable refills from CSV.
 */
package com.alreto.intermedio.data.database.daos

import androidx.room.Dao
import androidx.room.Query

import com.alreto.intermedio.data.database.entities.PhonePrefix

@Dao
interface PhonePrefixDAO {
    @Query("SELECT * FROM PHONEPREFIX")
    fun getPhonePrefixes(): List<PhonePrefix>
}
