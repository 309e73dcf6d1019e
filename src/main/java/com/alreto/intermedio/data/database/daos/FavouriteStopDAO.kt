/*
 * Room queries for favourite stops, each keyed by a stop and a line. Local rows carry a synced
 * flag: the unsynced ones are listed for upload, and markFavouriteStopAsSynced later replaces
 * their id and sets synced to 1.
 */
package com.alreto.intermedio.data.database.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import com.alreto.intermedio.data.database.entities.FavouriteStop

import java.util.Date

@Dao
interface FavouriteStopDAO {
    /**
     * Only rows with deleted = 0 are returned.
     */
    @Query("SELECT * FROM FAVOURITESTOP WHERE deleted = 0 AND id_stop = :idStop")
    fun getFavouriteStopLinesByIdStop(idStop: Int): List<FavouriteStop>

    /**
     * This lookup has no deleted filter, so soft-deleted rows can be returned. It returns null
     * when nothing matches. With no ORDER BY, the query does not fix which of several matches is
     * picked.
     */
    @Query("SELECT * FROM FAVOURITESTOP WHERE id_stop = :id_stop AND id_line = :id_line LIMIT 1")
    fun getFavouriteStopByIdStopAndIdLine(id_stop: Int, id_line: Int): FavouriteStop?

    @Query("SELECT * FROM FAVOURITESTOP WHERE id_favourite_stop = :id_favourite_stop LIMIT 1")
    fun getFavouriteStopById(id_favourite_stop: Int): FavouriteStop?

    @Insert
    fun insertFavouriteStop(stop: FavouriteStop)

    @Delete
    fun deleteFavouriteStop(stop: FavouriteStop)

    @Update
    fun updateFavouriteStop(stop: FavouriteStop)

    @Query("SELECT COUNT(*) FROM FAVOURITESTOP")
    fun getCount(): Int

    @Query("SELECT * FROM FAVOURITESTOP WHERE NOT synced")
    fun getFavouriteStopsToBeSynced(): List<FavouriteStop>

    /**
     * Affects every row: the stop and line are zeroed and synced is cleared, so all rows are
     * returned by getFavouriteStopsToBeSynced.
     */
    @Query("UPDATE FAVOURITESTOP SET id_stop = 0, id_line = 0, synced = 0")
    fun resetFavouriteStopPersonalInfo();

    // Esto esta pensado para sincronizar el id que se usa en la app
    @Query("UPDATE FAVOURITESTOP SET id_favourite_stop = :newIdFavouriteStop, synced = 1, updated = :updated WHERE id_favourite_stop = :oldIdFavouriteStop")
    fun markFavouriteStopAsSynced(
        oldIdFavouriteStop: Int,
        newIdFavouriteStop: Int,
        updated: Date = Date()
    )
}
