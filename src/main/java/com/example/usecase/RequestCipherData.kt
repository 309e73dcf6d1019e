/*
 * Exposes UserRepository.requestCipherData as a flow of CipherContentResponse results; invokeFlow
 * is not an operator, so it must be called by name.
 */
package com.example.usecase

import com.example.common.common.NetResult
import com.example.data.UserRepository
import com.example.data.remote.response.CipherContentResponse

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class RequestCipherData @Inject constructor(
    private val userRepository: UserRepository
) {
    suspend fun invokeFlow(): Flow<NetResult<CipherContentResponse>> =
        userRepository.requestCipherData()
}
