/*
 * Room access to the local user table. Reads use LIMIT 1, so only one user row is returned. The
 * user can be inserted, updated, read only when unsynced, or deleted along with every other row.
 */
package com.alreto.intermedio.data.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import com.alreto.intermedio.data.database.entities.User

@Dao
interface UserDAO {
    @Insert
    fun insertUser(user: User)

    @Update
    fun updateUser(user: User)

    @Query("SELECT * FROM USER LIMIT 1")
    fun getUser(): User?

    @Query("SELECT * FROM USER where NOT SYNCED LIMIT 1")
    fun getUserToBeSynced(): User?

    @Query("DELETE FROM USER WHERE '1'")
    fun deleteUser()
}
