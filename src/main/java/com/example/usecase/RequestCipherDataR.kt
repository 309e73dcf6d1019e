/*
 * Requests cipher data from the repository in com.example.data.repository as a flow of
 * CipherContentResponseR results, called by name through invokeFlow.
 */
package com.example.usecase

import com.example.common.common.NetResult
import com.example.data.remote.response.CipherContentResponseR
import com.example.data.repository.UserRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class RequestCipherDataR @Inject constructor(
    private val userRepository: UserRepository
) {
    suspend fun invokeFlow(): Flow<NetResult<CipherContentResponseR>> =
        userRepository.requestCipherData()
}
