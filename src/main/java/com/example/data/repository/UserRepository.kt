/*
 * Wraps each remote user call from UserRemoteDataSourceR in one shared pipeline. The source flow
 * passes through loading() on both sides of a map step. That map stores parts of any
 * NetResult.Success in a private field and re-emits the item unchanged. Then catch turns any
 * upstream exception into NetResult.Error(genericError), and flowOn runs all upstream work on
 * Dispatchers.IO. The cached fields are plain vars that the four methods write while their flows
 * are collected.
 */
package com.example.data.repository

import com.example.common.common.NetResult
import com.example.common.common.genericError
import com.example.common.common.loading
import com.example.data.UserRemoteDataSourceR
import com.example.data.remote.response.CipherContentResponseR
import com.example.data.remote.response.EmailVerificationCodeResponse
import com.example.data.remote.response.ProfileCustomerResponseR
import com.example.data.remote.response.SignUpOmnicanalResponseR
import com.example.domain.UserR

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class UserRepository @Inject constructor(
    private val remoteDataSource: UserRemoteDataSourceR
) {

    /**
     * These fields change only on a Success item, so an error or exception leaves the value from
     * the last successful call in place.
     */
    private var data: EmailVerificationCodeResponse? = null
    private var dataRegister: SignUpOmnicanalResponseR? = null
    private var idCustomerUnique: String? = null
    private var cipherCode: String? = null
    private var value: String? = null

    suspend fun requestEmailVerificationCode(
        email: String,
        idEmpresa: Int
    ): Flow<NetResult<EmailVerificationCodeResponse>> = remoteDataSource.requestEmailVerification(email, idEmpresa)
        .loading()
        .map {
            if (it is NetResult.Success) {
                data = it.data
            }
            // Returning the original item keeps the stream's element type, so collectors see every
            // result, not only successes.
            it
        }
        .loading()
        .catch { emit(NetResult.Error(genericError)) }
        .flowOn(Dispatchers.IO)

    suspend fun getCustomerUserById(
        mail: String
    ): Flow<NetResult<ProfileCustomerResponseR>> = remoteDataSource.getCustomerUserById(mail)
        .loading()
        .map {
            if (it is NetResult.Success) {
                // Only the unique customer id is kept from the profile; the rest of the response
                // is passed through without being stored.
                idCustomerUnique = it.data.idCustomerUnique
            }
            it
        }
        .loading()
        .catch { emit(NetResult.Error(genericError)) }
        .flowOn(Dispatchers.IO)

    suspend fun requestCipherData(): Flow<NetResult<CipherContentResponseR>> =
        remoteDataSource.requestCipherData()
            .loading()
            .map {
                if (it is NetResult.Success) {
                    // The !! throws if data is null; because catch sits downstream of this map,
                    // the collector then receives NetResult.Error(genericError) instead of the
                    // exception.
                    cipherCode = it.data!!.codigo
                    value = it.data!!.valor
                }
                it
            }
            .loading()
            .catch { emit(NetResult.Error(genericError)) }
            .flowOn(Dispatchers.IO)

    suspend fun signUpUserR(
        user: UserR,
        hashedPass: String,
        llaveCifrado: String,
        emailCode: String,
        idDispositivo: String,
        nombreDispositivo: String,
        so: String,
        idPais: Int,
        idEmpresa: Int
    ): Flow<NetResult<SignUpOmnicanalResponseR>> = remoteDataSource.signUpUserOmnicanalR(
        user, hashedPass, llaveCifrado, emailCode, idDispositivo, nombreDispositivo, so, idPais, idEmpresa
    )
        .loading()
        .map {
            if (it is NetResult.Success) {
                dataRegister = it.data
            }
            it
        }
        .loading()
        .catch { emit(NetResult.Error(genericError)) }
        .flowOn(Dispatchers.IO)
}
