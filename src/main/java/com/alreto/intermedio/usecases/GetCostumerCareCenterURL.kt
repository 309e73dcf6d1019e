/*
 * Callable suspend use case that returns the customer care center URL held in remote
 * configuration.
 */
package com.alreto.intermedio.usecases

import com.alreto.intermedio.data.repository.RemoteConfigurationRepository

class GetCostumerCareCenterURL(private val remoteConfigurationRepository: RemoteConfigurationRepository) {

    suspend operator fun invoke() = remoteConfigurationRepository.getCostumerCareCenterURL()
}
