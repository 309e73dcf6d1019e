/*
 * Returns the privacy notices URL from remote configuration, passing the spanish flag straight
 * through to the repository unchanged.
 */
package com.alreto.intermedio.usecases

import com.alreto.intermedio.data.repository.RemoteConfigurationRepository

class GetPrivacyNoticesURL(private val remoteConfigurationRepository: RemoteConfigurationRepository) {

    suspend operator fun invoke(spanish : Boolean) : String {
        return remoteConfigurationRepository.getPrivacyNoticesURL(spanish)
    }
}
