/*
 * Adapts the Room DAO to the local favourite-stop data source, converting Room entities to domain
 * FavouriteStop objects and back. Each method switches to Dispatchers.IO before calling the DAO,
 * so callers can invoke it from any coroutine context. The two lookups by id catch exceptions and
 * return a default or null instead. Writes, sync queries and the reset let DAO exceptions reach
 * the caller.
 */
package com.alreto.intermedio.data.database.datasources

import com.alreto.intermedio.data.database.IntermedioDatabase
import com.alreto.intermedio.data.database.daos.FavouriteStopDAO
import com.alreto.intermedio.data.source.FavouriteStopLocalDataSource
import com.alreto.intermedio.domain.FavouriteStop
import com.alreto.intermedio.data.toDomainFavouriteStop
import com.alreto.intermedio.data.toRoomFavouriteStop
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FavouriteStopRoomDataSource(db: IntermedioDatabase) : FavouriteStopLocalDataSource {

    /**
     * The DAO is fetched once at construction and shared by every method.
     */
    private val favouriteStopDao: FavouriteStopDAO = db.favouriteStopDao()

    override suspend fun getFavouriteStopById(id_favorite_stop: Int): FavouriteStop =
        withContext(Dispatchers.IO) {
            try {
                // The !! turns a missing row into an exception, which the catch below handles, so
                // an unknown id yields an all-default FavouriteStop rather than null.
                return@withContext favouriteStopDao.getFavouriteStopById(id_favorite_stop)!!.toDomainFavouriteStop()
            } catch (e: Exception) {
                // Fall back to an all-default stop when the lookup fails
                return@withContext FavouriteStop()
            }
        }

    override suspend fun getFavouriteStopByIdStopAndIdLine(
        id_stop: Int,
        id_line: Int
    ): FavouriteStop? = withContext(Dispatchers.IO) {
        // A missing row and a thrown exception both produce null, so callers cannot tell a failed
        // query from an absent favourite.
        try {
            val favStop = favouriteStopDao.getFavouriteStopByIdStopAndIdLine(id_stop, id_line)
            if (favStop != null) {
                favStop.toDomainFavouriteStop()
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }

    override suspend fun insert(stop: FavouriteStop): Unit = withContext(Dispatchers.IO) {
        favouriteStopDao.insertFavouriteStop(stop.toRoomFavouriteStop())
    }

    override suspend fun update(stop: FavouriteStop): Unit = withContext(Dispatchers.IO) {
        favouriteStopDao.updateFavouriteStop(stop.toRoomFavouriteStop())
    }

    override suspend fun delete(stop: FavouriteStop): Unit = withContext(Dispatchers.IO) {
        favouriteStopDao.deleteFavouriteStop(stop.toRoomFavouriteStop())
    }

    override suspend fun markFavouriteStopAsSynced(
        oldIdFavouriteStop: Int,
        newIdFavouriteStop: Int
    ): Unit = withContext(Dispatchers.IO) {
        favouriteStopDao.markFavouriteStopAsSynced(oldIdFavouriteStop, newIdFavouriteStop)
    }

    override suspend fun getFavouriteStopsToBeSynced(): List<FavouriteStop> = withContext(Dispatchers.IO) {
        favouriteStopDao.getFavouriteStopsToBeSynced().map { it.toDomainFavouriteStop() }
    }

    override suspend fun getFavouriteStopLinesByIdStop(idStop: Int): List<Int> = withContext(Dispatchers.IO) {
        // Only the line id of each matching row is kept; duplicates are not removed here.
        favouriteStopDao.getFavouriteStopLinesByIdStop(idStop).map { it.id_line }
    }

    override suspend fun resetStopPersonalInfo(): Unit = withContext(Dispatchers.IO) {
        favouriteStopDao.resetFavouriteStopPersonalInfo()
    }
}
