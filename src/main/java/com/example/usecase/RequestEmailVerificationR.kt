/*
 * Requests an email verification code for an email and company id through UserRepository,
 * returning its flow of EmailVerificationCodeResponse results.
 */
package com.example.usecase

import com.example.common.common.NetResult
import com.example.data.remote.response.EmailVerificationCodeResponse
import com.example.data.repository.UserRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class RequestEmailVerificationR @Inject constructor(
    private val userRepository: UserRepository
) {
    /**
     * idEmpresa is passed on exactly as given, with no check here.
     */
    suspend operator fun invoke(
        email: String,
        idEmpresa: Int
    ): Flow<NetResult<EmailVerificationCodeResponse>> =
        userRepository.requestEmailVerificationCode(email, idEmpresa)
}
