/*
 * Pushes each locally pending favourite stop to the server for the given customer and settles it
 * locally once the server answers OK. Active stops are marked as synced, and inactive ones are
 * deleted. The count of stops still left unsynced is returned.
 */
package com.alreto.intermedio.usecases

import com.alreto.intermedio.data.repository.FavouriteStopRepository
import com.alreto.intermedio.data.source.ServerResponse
import kotlin.math.abs

class SyncFavouriteStops(private val favouriteStopRepository: FavouriteStopRepository) {

    suspend operator fun invoke(customerEmail: String): Int {
        // The count starts at the full pending list and drops only on success, so an empty list
        // returns 0 and a list where every call fails returns its own size.
        val favouriteStops = favouriteStopRepository.getFavouriteStopsToBeSynced()
        var totalStopsToBeSynced = favouriteStops.size

        favouriteStops.forEach {
            val serverResponse = favouriteStopRepository.sync(customerEmail, it)

            // Any code other than HTTP_OK leaves the stop untouched, so it is picked up again on
            // the next run.
            when (serverResponse.serverCode) {
                ServerResponse.ServerCode.HTTP_OK -> {
                    if (it.active) {
                        // Stops created by ToggleStopFavourite get negative ids, and the synced
                        // record takes the positive form, so -1234 becomes 1234.
                        favouriteStopRepository.markFavouriteStopAsSynced(
                            it.idFavouriteStop,
                            abs(it.idFavouriteStop)
                        )
                    } else {
                        favouriteStopRepository.delete(it)
                    }
                    totalStopsToBeSynced--
                }
                else -> {}
            }
        }
        return totalStopsToBeSynced
    }
}
