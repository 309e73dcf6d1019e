/*
 * Registers a new user by handing the UserR data, hashed password, cipher key, email code, device
 * details, and country and company ids to UserRepository.signUpUserR.
 */
package com.example.usecase

import com.example.common.common.NetResult
import com.example.data.remote.response.SignUpOmnicanalResponseR
import com.example.data.repository.UserRepository
import com.example.domain.UserR

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class SignUpUser @Inject constructor(
    private val userRepository: UserRepository
) {
    /**
     * The five String and two Int parameters are positional, so idPais and idEmpresa can be
     * swapped without a compile error.
     */
    suspend operator fun invoke(
        user: UserR,
        hashedPass: String,
        llaveCifrado: String,
        emailCode: String,
        idDispositivo: String,
        nombreDispositivo: String,
        so: String,
        idPais: Int,
        idEmpresa: Int
    ): Flow<NetResult<SignUpOmnicanalResponseR>> = userRepository.signUpUserR(
        user,
        hashedPass,
        llaveCifrado,
        emailCode,
        idDispositivo,
        nombreDispositivo,
        so,
        idPais,
        idEmpresa
    )
}
