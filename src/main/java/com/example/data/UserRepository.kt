/*
 * Wraps the remote user data source's flows, stores chosen fields from successful responses on the
 * repository, and turns any exception thrown upstream into an error result carrying genericError.
 * Each request is a cold flow, so nothing runs and no field is set until a caller collects it.
 * flowOn moves the upstream work onto Dispatchers.IO. The lateinit fields keep the last successful
 * value from the method that sets them, so reading one before that flow has succeeded throws
 * UninitializedPropertyAccessException. doLogin also reshapes every outcome into a Success holding
 * a code and optional user content.
 */
package com.example.data

import com.example.common.common.NetResult
import com.example.common.common.genericError
import com.example.common.common.loading
import com.example.data.remote.response.CipherContentResponse
import com.example.data.remote.response.ProfileCustomerResponse
import com.example.data.remote.response.UserContentResponseL
import com.example.data.remote.response.UserResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class UserRepository @Inject constructor(private val remoteDataSource: UserRemoteDataSource) {
    lateinit var cipherCode: String
    lateinit var value: String
    lateinit var data: UserResponse
    lateinit var idCustomerUnique: String
    /**
     * Starts empty and is overwritten only on doLogin's success branch, so a failed login leaves
     * the previous code in place.
     */
    var codeError = ""

    suspend fun requestCipherData() = remoteDataSource.requestCipherData()
        .loading()
        .map { response ->
            when (response) {
                is NetResult.Success -> {
                    // The !! throws if a success carries no data; the catch below then emits an
                    // error result, and the fields stay unset.
                    cipherCode = response.data!!.codigo
                    value = response.data!!.valor
                    response
                }

                else -> response
            }
        }
        .loading()
        .catch { emit(NetResult.Error(genericError)) }
        .flowOn(Dispatchers.IO)

    suspend fun doLogin(
        email: String,
        pass: String,
        hashedPass: String,
        llaveCifrado: String,
        idDispositivo: String,
        nombreDispositivo: String,
        so: String,
        idEmpresa: Int,
    ) = remoteDataSource.doLogin(
        email,
        pass,
        hashedPass,
        llaveCifrado,
        idDispositivo,
        nombreDispositivo,
        so,
        idEmpresa,
    )
        .map { response ->
            when (response) {
                is NetResult.Success -> {
                    // This is an unchecked cast: if the data is not such a pair, the
                    // ClassCastException is caught by catch and emitted as Error(genericError).
                    val (errorCode, userContentResponseL) = response.data as Pair<String, UserContentResponseL>
                    codeError = errorCode
                    // Only the success code "0" carries the user content; every error code drops it
                    when (errorCode) {
                        "0" -> NetResult.Success(Pair(errorCode, userContentResponseL))
                        "01USRE003",
                        "01USRE011",
                        "01USRE015",
                        "01GRLE001",
                        "01GRLE002",
                        "01GRLE004",
                        "01GRLE005",
                        "01GRLE010",
                        "01GRLE999",
                        "01IDCE001",
                        "01IDCE002",
                        "01IDCE008",
                        "01IDCE009", -> NetResult.Success(Pair(errorCode, null))
                        else -> {
                            NetResult.Success(Pair(errorCode, null))
                        }
                    }
                }

                else -> {
                    // Non-success results become a Success whose code is the result's toString
                    // text, so callers read a single shape; this local shadows the codeError
                    // field, which stays unchanged.
                    val errorCode = response.toString()
                    NetResult.Success(Pair(errorCode, null))
                }
            }
        }
        .loading()
        .catch { emit(NetResult.Error(genericError)) }
        .flowOn(Dispatchers.IO)

    suspend fun getCustomerUserById(mail: String) = remoteDataSource.getCustomerUserById(mail)
        .loading()
        .map { response ->
            when (response) {
                is NetResult.Success -> {
                    idCustomerUnique = response.data.idCustomerUnique
                    response
                }

                else -> response
            }
        }
        .loading()
        .catch { emit(NetResult.Error(genericError)) }
        .flowOn(Dispatchers.IO)

    suspend fun requestPasswordRecovery(
        email: String,
        idDispositivo: String,
        nombreDispositivo: String,
        so: String,
        idEmpresa: Int,
    ) = remoteDataSource.requestPasswordRecovery(
        email,
        idDispositivo,
        nombreDispositivo,
        so,
        idEmpresa,
    )
        .loading()
        .map { response ->
            when (response) {
                is NetResult.Success -> {
                    // Replaces any earlier value of data; no other request in this repository
                    // writes it.
                    data = response.data
                    response
                }

                else -> response
            }
        }
        .loading()
        .catch { emit(NetResult.Error(genericError)) }
        .flowOn(Dispatchers.IO)
}
