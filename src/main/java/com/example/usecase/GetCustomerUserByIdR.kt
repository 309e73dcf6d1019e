/*
 * Performs the same email-based profile lookup, but through the repository in
 * com.example.data.repository, with results typed as ProfileCustomerResponseR.
 */
package com.example.usecase

import com.example.common.common.NetResult
import com.example.data.remote.response.ProfileCustomerResponseR
import com.example.data.repository.UserRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetCustomerUserByIdR @Inject constructor(
    private val userRepository: UserRepository
) {
    /**
     * No mapping happens here; the repository's flow is returned as is.
     */
    suspend operator fun invoke(email: String): Flow<NetResult<ProfileCustomerResponseR>> =
        userRepository.getCustomerUserById(email)
}
