/*
 * Fetches a customer profile through UserRepository and returns the repository's flow of network
 * results unchanged.
 */
package com.example.usecase

import com.example.common.common.NetResult
import com.example.data.UserRepository
import com.example.data.remote.response.ProfileCustomerResponse

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetCustomerUserById @Inject constructor(
    private val userRepository: UserRepository
) {
    /**
     * The only lookup key passed is the email.
     */
    suspend operator fun invoke(email: String): Flow<NetResult<ProfileCustomerResponse>> =
        userRepository.getCustomerUserById(email)
}
