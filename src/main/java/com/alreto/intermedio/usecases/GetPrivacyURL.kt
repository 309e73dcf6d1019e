/*
 * Suspending use case that returns the privacy URL held by the remote configuration repository,
 * with no extra processing.
 */
package com.alreto.intermedio.usecases

import com.alreto.intermedio.data.repository.RemoteConfigurationRepository

class GetPrivacyURL(private val remoteConfigurationRepository: RemoteConfigurationRepository) {

    suspend operator fun invoke() : String {
        return remoteConfigurationRepository.getPrivacyURL()
    }
}
