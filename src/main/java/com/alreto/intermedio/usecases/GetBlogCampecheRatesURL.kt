/*
 * Gets the Campeche rates blog URL from remote configuration, passing the spanish flag through;
 * the returned URL is nullable.
 */
package com.alreto.intermedio.usecases

import com.alreto.intermedio.data.repository.RemoteConfigurationRepository

class GetBlogCampecheRatesURL (
    private val remoteConfigurationRepository: RemoteConfigurationRepository
) {

    suspend operator fun invoke(spanish: Boolean): String? = remoteConfigurationRepository.getBlogCampecheRatesURL(spanish)

}
