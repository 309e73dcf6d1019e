/*
 * Wraps the injected ServiceApi user endpoints as cold flows of NetResult for the
 * UserRemoteDataSource interface. Each method builds a request and calls the API inside a flow
 * builder. It then turns the reply, or any thrown exception, into a NetResult and moves upstream
 * work to Dispatchers.IO with flowOn. Nothing runs until a collector subscribes, and each
 * collection makes a new call. Cipher data and login check the Response themselves, while password
 * recovery and customer lookup pass the raw Response to the shared parse helper.
 */
package com.example.data.remote.source

import com.example.common.common.NetResult
import com.example.common.common.genericError
import com.example.common.common.parse
import com.example.common.common.toNetworkResult
import com.example.data.UserRemoteDataSource
import com.example.data.remote.request.BitacoraRequest
import com.example.data.remote.request.MailRequest
import com.example.data.remote.request.RequestPasswordOmnicanalRecovery
import com.example.data.remote.request.UserLoginRequest
import com.example.data.remote.response.CipherContentResponse
import com.example.data.remote.response.ProfileCustomerResponse
import com.example.data.remote.response.UserContentResponseL
import com.example.data.remote.response.UserCustomerOmnicanalResponse
import com.example.data.remote.response.UserResponse
import com.example.data.ServerResponse
import com.example.data.server.ServiceApi
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import retrofit2.Response

/**
 * Holds no state besides serviceApi, so results depend only on each call's arguments and the
 * server reply.
 */
class RetrofitUserDataSource @Inject constructor(private val serviceApi: ServiceApi) :
    UserRemoteDataSource {

    override suspend fun requestCipherData(): Flow<NetResult<CipherContentResponse>> =
        flow {
            // Emitted before the request, so collectors see a loading state first; doLogin emits
            // no such state.
            emit(NetResult.StarLoading)
            try {
                val response = serviceApi.requestCipherData()
                if (response.isSuccessful) {
                    val result = response.body()

                    // If the body, contenido, codigo or valor is null, the !! throws and the catch
                    // below turns it into an Error carrying that exception's message instead of a
                    // Success.
                    val contenidoData = CipherContentResponse(
                        codigo = result?.contenido?.codigo!!,
                        valor = result?.contenido?.valor!!
                    )
                    emit(NetResult.Success(contenidoData))
                } else
                    emit(NetResult.Error("Error fetching cipher data"))

            } catch (ex: Exception) {
                // Falls back to "Unknown Error" when the exception has no message.
                emit(NetResult.Error(ex.message ?: "Unknown Error"))
            }
        }.catch {
            // Reached only by failures outside the try, and reports genericError rather than a
            // specific message.
            emit(NetResult.Error(genericError))
        }.flowOn(Dispatchers.IO)

    override suspend fun doLogin(
        email: String,
        pass: String,
        hashedPass: String,
        llaveCifrado: String,
        idDispositivo: String,
        nombreDispositivo: String,
        so: String,
        idEmpresa: Int
    ): Flow<NetResult<Pair<String, UserContentResponseL?>>> =
        flow {
            // Every failure of the request, status or body ends as an Error, and no loading state
            // comes first.
            try {
                val response = serviceApi.doLoginAsync(
                    UserLoginRequest(
                        idEmpresa = idEmpresa,
                        usuario = email,
                        contrasenia = hashedPass,
                        llave = llaveCifrado,
                        bitacora = BitacoraRequest(
                            canal = 2,
                            idDispositivo = idDispositivo,
                            nombreDispositivo = nombreDispositivo,
                            so = so
                        )
                    )
                )
                // Only a status equal to HTTP_OK's httpCode has its body read; any other status
                // goes to the else branch with the number in its message.
                if (response.code() == ServerResponse.ServerCode.HTTP_OK.httpCode) {
                    // A null body ends the flow after a single Error; return@flow leaves the
                    // builder.
                    val data = response.body() ?: return@flow emit(NetResult.Error("Empty response body"))

                    // Only code "0" pairs the header code with contenido; for the listed codes the
                    // second item is null, so callers must branch on the code string. For example
                    // "01IDCE008" yields Success("01IDCE008" to null), while an unlisted code
                    // yields Error.
                    when (data.encabezado.code) {
                        "0" -> emit(NetResult.Success(data.encabezado.code to data.contenido))
                        // Known server codes are passed on without user content
                        "01AFVE002",
                        "01AFVE003",
                        "01AFVE008",
                        "01USRA013",
                        "01GRLE999",
                        "01IDCE008",
                        "01IDCE009" -> emit(NetResult.Success(data.encabezado.code to null))
                        else -> emit(NetResult.Error("Server returned error code: ${data.encabezado.code}"))
                    }
                } else {
                    emit(NetResult.Error("Server returned error code: ${response.code()}"))
                }
            } catch (ex: Exception) {
                // Unlike requestCipherData, this drops the exception's message.
                emit(NetResult.Error(genericError))
            }
        }.catch {
            emit(NetResult.Error(genericError))
        }.flowOn(Dispatchers.IO)

    override suspend fun requestPasswordRecovery(
        email: String,
        idDispositivo: String,
        nombreDispositivo: String,
        so: String,
        idEmpresa: Int
    ): Flow<NetResult<UserResponse>> =
        flow {
            // canal is fixed at 2, the same value doLogin sends in its BitacoraRequest.
            val body = RequestPasswordOmnicanalRecovery(
                idEmpresa = idEmpresa,
                usuario = email,
                bitacora = BitacoraRequest(
                    canal = 2,
                    idDispositivo = idDispositivo,
                    nombreDispositivo = nombreDispositivo,
                    so = so
                )
            )
            val result = serviceApi.requestPasswordRecoveryAsync(body)
            // The raw Response is emitted; its status and body are checked later by parse in map.
            emit(result)
        }.catch {
            emit(it.toNetworkResult())
        }.map {
            // The identity lambda passes the UserResponse body through unchanged.
            it.parse { data -> data }
        }.flowOn(Dispatchers.IO)

    override suspend fun getCustomerUserById(
        email: String
    ): Flow<NetResult<ProfileCustomerResponse>> =
        flow<Response<UserCustomerOmnicanalResponse>> {
            val request = MailRequest(mail = email)
            val result = serviceApi.getCustomerUserById(request)
            emit(result)
        }.catch {
            emit(it.toNetworkResult())
        }.map {
            // An exception from this !! is caught by the catch below and becomes an Error.
            it.parse { data -> data.result!!.profile }
        }.catch {
            // Covers only exceptions from the stages above it, and reports the generic error
            // rather than the exception's message.
            emit(NetResult.Error(genericError))
        }.flowOn(Dispatchers.IO)
}
