/*
 * Renames a stored favourite stop, then starts the stop synchronizer using the sync switch and
 * interval read from remote configuration.
 */
package com.alreto.intermedio.usecases

import com.alreto.intermedio.data.repository.FavouriteStopRepository
import com.alreto.intermedio.data.repository.RemoteConfigurationRepository
import com.alreto.intermedio.domain.FavouriteStop
import java.util.Date

class ChangeFavouriteStopName (
    private val favouriteStopRepository: FavouriteStopRepository,
    private val remoteConfigurationRepository: RemoteConfigurationRepository
) {

    suspend operator fun invoke(customerEmail: String, idFavouriteStop: Int, name: String) {
        val favouriteStop = favouriteStopRepository.getFavouriteStopById(idFavouriteStop)
        // The copy keeps every other field of the stored stop, and it is marked unsynced with the
        // current time as its update stamp.
        val updatedFavouriteStop = favouriteStop.copy(
            name = name,
            updated = Date(),
            synced = false
        )
        favouriteStopRepository.update(updatedFavouriteStop)

        // The local update finishes before the sync settings are read and the synchronizer is
        // launched.
        val syncEnabled = remoteConfigurationRepository.getSyncIsEnabled()
        val intervalSync = remoteConfigurationRepository.getSyncInterval()

        favouriteStopRepository.launchSyncronizer(syncEnabled, customerEmail, intervalSync.toInt())
    }

}
