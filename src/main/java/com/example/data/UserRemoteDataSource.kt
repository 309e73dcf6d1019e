/*
 * Declares remote user calls: cipher data, customer lookup by email, login and password recovery.
 * Each suspend call returns a Flow of NetResult that callers collect.
 */
package com.example.data

import com.example.common.common.NetResult
import com.example.data.remote.response.CipherContentResponse
import com.example.data.remote.response.ProfileCustomerResponse
import com.example.data.remote.response.UserContentResponseL
import com.example.data.remote.response.UserResponse
import kotlinx.coroutines.flow.Flow

interface UserRemoteDataSource {
    suspend fun requestCipherData(): Flow<NetResult<CipherContentResponse>>

    suspend fun getCustomerUserById(email: String): Flow<NetResult<ProfileCustomerResponse>>

    /**
     * Takes both the plain and the hashed password, a cipher key, device fields and a company id.
     * It yields a string paired with an optional user payload.
     */
    suspend fun doLogin(
        email: String,
        pass: String,
        hashedPass: String,
        llaveCifrado: String,
        idDispositivo: String,
        nombreDispositivo: String,
        so: String,
        idEmpresa: Int
    ): Flow<NetResult<Pair<String, UserContentResponseL?>>>

    suspend fun requestPasswordRecovery(
        email: String,
        idDispositivo: String,
        nombreDispositivo: String,
        so: String,
        idEmpresa: Int
    ): Flow<NetResult<UserResponse>>
}
