/*
 * Returns the pair of nullable strings from UserRepositoryDS.requestCipherData directly, with no
 * flow wrapper.
 */
package com.example.usecase

import com.example.data.repository.UserRepositoryDS

import javax.inject.Inject

class RequestCipherDataCS @Inject constructor(private val userRepository: UserRepositoryDS) {
    suspend operator fun invoke(): Pair<String?, String?> = userRepository.requestCipherData()
}
