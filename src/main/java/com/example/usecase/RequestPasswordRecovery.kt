/*
 * Starts password recovery by forwarding the email, device details and company id to
 * UserRepository.requestPasswordRecovery and returning its flow of UserResponse results.
 */
package com.example.usecase

import com.example.common.common.NetResult
import com.example.data.UserRepository
import com.example.data.remote.response.UserResponse

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class RequestPasswordRecovery @Inject constructor(
    private val userRepository: UserRepository
) {
    /**
     * The four String parameters are positional, so reorder both sides together.
     */
    suspend operator fun invoke(
        email: String,
        idDispositivo: String,
        nombreDispositivo: String,
        so: String,
        idEmpresa: Int
    ): Flow<NetResult<UserResponse>> = userRepository.requestPasswordRecovery(
        email,
        idDispositivo,
        nombreDispositivo,
        so,
        idEmpresa
    )
}
