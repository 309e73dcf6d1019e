/*
 * Returns the infographic download URL from the remote configuration repository, forwarding the
 * spanish flag unchanged as its only argument.
 */
package com.alreto.intermedio.usecases

import com.alreto.intermedio.data.repository.RemoteConfigurationRepository

class GetInfographicUrlDownload(private val remoteConfigurationRepository: RemoteConfigurationRepository) {
    suspend operator fun invoke(spanish: Boolean) : String =
        remoteConfigurationRepository.getInfographicURLDownload(spanish)
}
