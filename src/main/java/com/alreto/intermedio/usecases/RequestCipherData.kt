/*
 * Fetches a pair of strings from the user repository's requestCipherData and returns it unchanged.
 */
package com.alreto.intermedio.usecases

import com.alreto.intermedio.data.repository.UserRepository

class RequestCipherData (
    private val userRepository: UserRepository
) {
    suspend operator fun invoke(): Pair<String, String> = userRepository.requestCipherData()
}
