/*
 * Forwards a social login context, a signature and a social network name to the user repository,
 * and returns its server response unchanged.
 */
package com.alreto.intermedio.usecases

import com.alreto.intermedio.data.repository.UserRepository
import com.alreto.intermedio.data.source.ServerResponse

class GetLoginSocialData(private val userRepository: UserRepository) {
    suspend operator fun invoke(loginCtx: String, signature: String,socialNetworkName:String) : ServerResponse =
        userRepository.getLoginSocialData(loginCtx,signature,socialNetworkName)
}
