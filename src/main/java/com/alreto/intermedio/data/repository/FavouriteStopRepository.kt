/*
 * Gives the favourite stops feature one entry point over a local store, a remote source and an
 * injected synchronizer. Reads and writes go only to the local data source, one stop at a time is
 * pushed to the server with sync, and background syncing is started through the synchronizer.
 * getFavouriteStopsToBeSynced, sync and markFavouriteStopAsSynced are the pieces a caller chains
 * to push pending stops and then mark each with an old and a new id. getAndSaveUserFavouriteStops
 * pulls the server's list into local storage without replacing stops already stored.
 */
package com.alreto.intermedio.data.repository

import com.alreto.intermedio.data.source.FavouriteStopLocalDataSource
import com.alreto.intermedio.data.source.FavouriteStopRemoteDataSource
import com.alreto.intermedio.data.source.ServerResponse
import com.alreto.intermedio.domain.FavouriteStop

class FavouriteStopRepository(
    private val localDataSource: FavouriteStopLocalDataSource,
    private val remoteDataSource: FavouriteStopRemoteDataSource,
    private val favouriteStopsSynchronizer: FavouriteStopsSynchronizerInterface
) {

    interface FavouriteStopsSynchronizerInterface {
        /**
         * Implemented outside the repository; launchSyncronizer below only forwards its arguments
         * to it.
         */
        fun launchSyncronizer(isEnabled: Boolean, customerEmail: String?, backoffDelay: Int)
    }

    fun launchSyncronizer(isEnabled: Boolean, customerEmail: String?, backoffDelay: Int) =
        favouriteStopsSynchronizer.launchSyncronizer(isEnabled, customerEmail, backoffDelay)

    suspend fun insert(stop: FavouriteStop) = localDataSource.insert(stop)

    suspend fun update(stop: FavouriteStop) = localDataSource.update(stop)

    suspend fun delete(stop: FavouriteStop) = localDataSource.delete(stop)

    suspend fun getFavouriteStopById(idFavouriteStop: Int): FavouriteStop =
        localDataSource.getFavouriteStopById(idFavouriteStop)

    suspend fun getFavouriteStopByIdStopAndIdLine(idStop: Int, idLine: Int): FavouriteStop? =
        localDataSource.getFavouriteStopByIdStopAndIdLine(idStop, idLine)

    /**
     * A null list from the local source becomes an empty one, so callers never get null here.
     */
    suspend fun getFavouriteStopLinesByIdStop(id_stop: Int): List<Int> =
        localDataSource.getFavouriteStopLinesByIdStop(id_stop).orEmpty()

    suspend fun getFavouriteStopsToBeSynced(): List<FavouriteStop> =
        localDataSource.getFavouriteStopsToBeSynced()

    suspend fun markFavouriteStopAsSynced(oldIdFavouriteStop: Int, newIdFavouriteStop: Int) =
        localDataSource.markFavouriteStopAsSynced(oldIdFavouriteStop, newIdFavouriteStop)

    suspend fun resetStopPersonalInfo() = localDataSource.resetStopPersonalInfo()

    suspend fun sync(customerEmail: String, stop: FavouriteStop): ServerResponse =
        remoteDataSource.sync(customerEmail, stop)

    /**
     * Stores the user's server-side favourite stops that are not on the device yet; a stop already
     * stored for the same stop and line is left as it is.
     */
    suspend fun getAndSaveUserFavouriteStops(idUser: String): Boolean {
        val response = remoteDataSource.getUserFavouriteStopsByUserEmail(idUser)
        if (response.serverCode == ServerResponse.ServerCode.HTTP_OK) {
            @Suppress("UNCHECKED_CAST")
            val stops = response.data as List<FavouriteStop>
            stops.forEach { stop ->
                if (localDataSource.getFavouriteStopByIdStopAndIdLine(stop.idStop, stop.idLine) == null) {
                    insert(stop)
                }
            }
            // True means only that the server answered HTTP_OK, even when every stop was already
            // stored and nothing was inserted.
            return true
        } else {
            return false
        }
    }
}
