/*
 * Sends an identity-provider request through the user repository with the given IDCS URL, client
 * id, social data and token, and returns the server response as is.
 */
package com.alreto.intermedio.usecases

import com.alreto.intermedio.data.repository.UserRepository
import com.alreto.intermedio.data.source.ServerResponse
import com.alreto.intermedio.domain.SocialData

class DoIDPRequest (
    private val userRepository: UserRepository
) {

    suspend operator fun invoke(idcsUrl: String, idcsClientId: String, socialData: SocialData, token: String): ServerResponse =
        userRepository.doIDPRequest(idcsUrl, idcsClientId, socialData, token)

}
