/*
 * Login use case that passes credentials, cipher key, device details and company id straight to
 * UserRepository.doLogin and returns its flow of network results.
 */
package com.example.usecase

import com.example.common.common.NetResult
import com.example.data.UserRepository
import com.example.data.remote.response.UserContentResponseL

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class DoLoginL @Inject constructor(
    private val userRepository: UserRepository
) {
    /**
     * The seven String parameters are positional, so a swapped pair still compiles; the second
     * value in the Pair is nullable.
     */
    suspend operator fun invoke(
        email: String,
        pass: String,
        hashedPass: String,
        llaveCifrado: String,
        idDispositivo: String,
        nombreDispositivo: String,
        so: String,
        idEmpresa: Int
    ): Flow<NetResult<Pair<String, UserContentResponseL?>>> =
        userRepository.doLogin(
            email,
            pass,
            hashedPass,
            llaveCifrado,
            idDispositivo,
            nombreDispositivo,
            so,
            idEmpresa
        )
}
