/*
 * Asks the user repository to request a verification code for the given email and returns the
 * server's response.
 */
package com.alreto.intermedio.usecases

import com.alreto.intermedio.data.repository.UserRepository
import com.alreto.intermedio.data.source.ServerResponse

class RequestEmailVerificationCode(private val userRepository: UserRepository) {
    suspend operator fun invoke(email: String): ServerResponse = userRepository.requestEmailVerificationCode(email)
}
