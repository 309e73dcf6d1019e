/*
 * Suspends to read a token from the remote configuration repository through getTokenNewRelic and
 * returns it unchanged.
 */
package com.alreto.intermedio.usecases

import com.alreto.intermedio.data.repository.RemoteConfigurationRepository

class GetTokenNewRelic (private val remoteConfigurationRepository: RemoteConfigurationRepository) {
    suspend operator fun invoke() = remoteConfigurationRepository.getTokenNewRelic()
}
