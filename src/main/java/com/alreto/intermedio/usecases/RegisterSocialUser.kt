/*
 * Forwards the user data, request state, group and authorization strings, in that order, to the
 * repository's registerSocialUser and returns the ServerResponse it produces.
 */
package com.alreto.intermedio.usecases

import com.alreto.intermedio.data.repository.UserRepository
import com.alreto.intermedio.data.source.ServerResponse

class RegisterSocialUser(
    private val userRepository: UserRepository
) {
    suspend operator fun invoke(userData:String, requestState:String, group:String, authorization:String): ServerResponse = userRepository.registerSocialUser(userData,requestState,group,authorization)
}
