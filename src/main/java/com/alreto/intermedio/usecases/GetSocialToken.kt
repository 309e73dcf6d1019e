/*
 * Fetches a social token from the user repository and returns its ServerResponse to the caller
 * without inspecting it.
 */
package com.alreto.intermedio.usecases

import com.alreto.intermedio.data.repository.UserRepository
import com.alreto.intermedio.data.source.ServerResponse

class GetSocialToken(private val userRepository: UserRepository) {

    suspend operator fun invoke() : ServerResponse {
        return userRepository.getSocialToken()
    }
}
