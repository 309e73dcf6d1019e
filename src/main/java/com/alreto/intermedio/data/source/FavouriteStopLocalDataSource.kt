/*
 * Contract for the local favourite-stop store, shaped like the card store: insert, update and
 * delete, sync bookkeeping with old and new ids, and a reset of personal info. It also has lookups
 * by stop, by stop and line, and the line ids favourited at a stop.
 */
package com.alreto.intermedio.data.source

import com.alreto.intermedio.domain.FavouriteStop

interface FavouriteStopLocalDataSource {
    suspend fun insert(stop: FavouriteStop)
    suspend fun update(stop: FavouriteStop)
    suspend fun delete(stop: FavouriteStop)
    suspend fun getFavouriteStopById(id_favorite_stop: Int): FavouriteStop
    suspend fun getFavouriteStopsToBeSynced(): List<FavouriteStop>
    suspend fun markFavouriteStopAsSynced(oldIdFavouriteStop: Int, newIdFavouriteStop: Int)
    suspend fun resetStopPersonalInfo()
    /**
     * The result is nullable, unlike getFavouriteStopById, so a missing stop and line pair can
     * come back as null.
     */
    suspend fun getFavouriteStopByIdStopAndIdLine(id_stop: Int, id_line: Int): FavouriteStop?
    suspend fun getFavouriteStopLinesByIdStop(idStop: Int): List<Int>?
}
