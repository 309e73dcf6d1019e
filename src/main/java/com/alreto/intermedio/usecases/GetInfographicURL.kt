/*
 * Callable suspend use case that returns the infographic URL from remote configuration, passing
 * the spanish flag straight through.
 */
package com.alreto.intermedio.usecases

import com.alreto.intermedio.data.repository.RemoteConfigurationRepository

class GetInfographicURL(private val remoteConfigurationRepository: RemoteConfigurationRepository) {
    suspend operator fun invoke(spanish: Boolean) = remoteConfigurationRepository.getInfographicURL(spanish)
}
