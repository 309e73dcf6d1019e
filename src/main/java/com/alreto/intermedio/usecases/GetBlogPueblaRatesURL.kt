/*
 * Callable suspend use case that returns the Puebla rates blog URL from remote configuration,
 * passing the spanish flag straight through.
 */
package com.alreto.intermedio.usecases

import com.alreto.intermedio.data.repository.RemoteConfigurationRepository

class GetBlogPueblaRatesURL(private val remoteConfigurationRepository: RemoteConfigurationRepository) {
    suspend operator fun invoke(spanish: Boolean) = remoteConfigurationRepository.getBlogPueblaRatesURL(spanish)
}
