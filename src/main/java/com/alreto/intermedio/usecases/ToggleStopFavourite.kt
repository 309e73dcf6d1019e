/*
 * Flips the favourite flag of a stop on a line for a customer and saves the result as unsynced. If
 * no record exists yet, it builds one with a negative id and a shortened name, then inserts it. An
 * existing record is updated instead. After every toggle it asks the repository to launch the
 * synchroniser, using the remotely configured flag and interval.
 */
package com.alreto.intermedio.usecases

import com.alreto.intermedio.data.repository.FavouriteStopRepository
import com.alreto.intermedio.data.repository.RemoteConfigurationRepository
import com.alreto.intermedio.data.repository.StopRepository
import com.alreto.intermedio.domain.FavouriteStop
import java.util.Date

class ToggleStopFavourite(
    private val stopRepository: StopRepository,
    private val favouriteStopRepository: FavouriteStopRepository,
    private val remoteConfigurationRepository: RemoteConfigurationRepository
) {

    suspend operator fun invoke(customerEmail: String, idStop: Int, idLine: Int, usingSP: Boolean) {
        val stop = stopRepository.getStopById(idStop)
        var favouriteStop = favouriteStopRepository.getFavouriteStopByIdStopAndIdLine(idStop, idLine)

        // The id is the current time in whole seconds, negated, so 5999 ms gives 5 and then -5.
        // This keeps new local ids apart from positive synced ones.
        val newFavouriteStopId = (Date().time / 1000).toInt() * -1

        if (favouriteStop == null) {
            var newName = if (usingSP) stop.name else stop.name_en
            // Names over 30 characters are cut to 27 plus "...", which gives exactly 30.
            if (newName.length > 30) {
                newName = "${newName.substring(0,27)}..."
            }
            // The record starts as not favourite so the toggle below turns it into a favourite.
            favouriteStop = FavouriteStop(newFavouriteStopId, idStop, idLine, false, newName)
        }

        val toggledFavouriteStop = favouriteStop.copy(
            favourite = !favouriteStop.favourite,
            updated = Date(),
            synced = false
        )

        // Only a record built just above carries the fresh id, so that case is inserted and the
        // rest are updated.
        if (favouriteStop.idFavouriteStop == newFavouriteStopId) {
            favouriteStopRepository.insert(toggledFavouriteStop)
        } else {
            favouriteStopRepository.update(toggledFavouriteStop)
        }

        val shouldLaunchSyncronizer = remoteConfigurationRepository.getSyncIsEnabled()
        val syncronizerPeriod = remoteConfigurationRepository.getSyncInterval().toInt()
        favouriteStopRepository.launchSyncronizer(shouldLaunchSyncronizer, customerEmail, syncronizerPeriod)
    }
}
