/*
 * Stores an edited user as unsynced, then starts the user repository's synchronizer with the sync
 * flag and interval read from remote configuration, and returns the stored copy.
 */
package com.alreto.intermedio.usecases

import com.alreto.intermedio.data.repository.RemoteConfigurationRepository
import com.alreto.intermedio.data.repository.UserRepository
import com.alreto.intermedio.domain.User

class UpdateUserConfigInServer(
    private val userRepository: UserRepository,
    private val remoteConfigurationRepository: RemoteConfigurationRepository
) {

    suspend operator fun invoke(user: User): User {
        // The caller gets back this copy, not the argument.
        val updatedUser = user.copy(synced = false)
        userRepository.updateUser(updatedUser)
        userRepository.launchSyncronizer(
            remoteConfigurationRepository.getSyncIsEnabled(),
            remoteConfigurationRepository.getSyncInterval(),
        )
        return updatedUser
    }



}
