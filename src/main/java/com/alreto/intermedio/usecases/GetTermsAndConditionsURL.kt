/*
 * Asks the remote configuration repository for the terms-and-conditions URL; the spanish flag is
 * forwarded unchanged to choose which URL comes back.
 */
package com.alreto.intermedio.usecases

import com.alreto.intermedio.data.repository.RemoteConfigurationRepository

class GetTermsAndConditionsURL(private val remoteConfigurationRepository: RemoteConfigurationRepository) {
    suspend operator fun invoke(spanish: Boolean) = remoteConfigurationRepository.getTermsAndConditionsURL(spanish)
}
