/*
 * Wraps remote user calls of ServiceApiRegister in cold flows that run on Dispatchers.IO and yield
 * NetResult values. Three methods share one pattern: emit the service result, let catch turn any
 * thrown error into a NetResult through toNetworkResult, then map the value through parse to pull
 * out the payload. requestCipherData builds its results by hand instead, emitting a loading state
 * first and then success or error from the HTTP response. Nothing is sent until a collector
 * collects the returned flow.
 */
package com.example.data.remote

import com.example.common.common.NetResult
import com.example.common.common.parse
import com.example.common.common.toNetworkResult
import com.example.data.UserRemoteDataSourceR
import com.example.data.remote.request.BitacoraRequestR
import com.example.data.remote.request.EmailVerificationRequest
import com.example.data.remote.request.MailRequestR
import com.example.data.remote.request.UserSignUpOmnicanalRequestR
import com.example.data.remote.response.CipherContentResponseR
import com.example.data.remote.response.CipherDataResponseR
import com.example.data.remote.response.EmailVerificationCodeResponse
import com.example.data.remote.response.ProfileCustomerResponseR
import com.example.data.remote.response.SignUpOmnicanalResponseR
import com.example.data.server.ServiceApiRegister
import com.example.domain.UserR
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import retrofit2.Response

class RetrofitUserDataSource @Inject constructor(
    private val serviceApi: ServiceApiRegister
) : UserRemoteDataSourceR {

    /**
     * parse's lambda returns data.result's profile. The !! means a payload with a null result
     * throws at that point.
     */
    override suspend fun getCustomerUserById(email: String): Flow<NetResult<ProfileCustomerResponseR>> {
        return flow {
            emit(
                serviceApi.getCustomerUserById(MailRequestR(email))
            )
        }.catch {
            // catch sits above map in the chain, so it only covers the service call. Anything
            // thrown inside parse's lambda passes on to the collector unchanged.
            emit(it.toNetworkResult())
        }.map { result ->
            result.parse { data->
                data.result!!.profile
            }
        }.flowOn(Dispatchers.IO)
    }

    override suspend fun requestEmailVerification(
        email: String,
        idEmpresa: Int
    ): Flow<NetResult<EmailVerificationCodeResponse>> {
        // Only email and idEmpresa come from the caller. The operacion value and newsletter =
        // false are fixed for every request, and parse hands the payload back unchanged.
        return flow {
            emit(
                serviceApi.requestEmailVerification(
                    params = EmailVerificationRequest(
                        operacion = "registrar",
                        usuario = email,
                        idEmpresa = idEmpresa,
                        newsletter = false
                    )
                )
            )
        }.catch {
            emit(it.toNetworkResult())
        }.map { response ->
            response.parse { data->
                data
            }
        }.flowOn(Dispatchers.IO)
    }

    override suspend fun requestCipherData(): Flow<NetResult<CipherContentResponseR>> {
        return flow {
            // StarLoading is emitted before the request starts, so collectors always see it first.
            emit(NetResult.StarLoading)
            try {
                val response: Response<CipherDataResponseR> = serviceApi.requestCipherData()

                // A non-2xx response gives a fixed error message and never reads the error body.
                if (response.isSuccessful) {
                    val body: CipherDataResponseR? = response.body()

                    // Both contenido.codigo and contenido.valor must be non-null. A null body or
                    // field throws here, and the surrounding try turns that into an Error carrying
                    // the exception's message, or "Unknown Error" when the message is null.
                    emit(
                        NetResult.Success(
                            data = CipherContentResponseR(
                                body?.contenido?.codigo!!,
                                body?.contenido?.valor!!
                            )
                        )
                    )
                } else {
                    emit(NetResult.Error(errorMessage = "Error fetching cipher data"))
                }
            } catch (e: Exception) {
                emit(NetResult.Error(errorMessage = e.message ?: "Unknown Error"))
            }
        }.catch {
            // This only sees throwables from upstream that the inner try does not catch, and it
            // reports them all with the same fixed message.
            emit(NetResult.Error(errorMessage = "Error fetching cipher data"))
        }.flowOn(Dispatchers.IO)
    }

    override suspend fun signUpUserOmnicanalR(
        user: UserR,
        hashedPass: String,
        llaveCifrado: String,
        emailCode: String,
        idDispositivo: String,
        nombreDispositivo: String,
        so: String,
        idPais: Int,
        idEmpresa: Int
    ): Flow<NetResult<SignUpOmnicanalResponseR>> {

        return flow {
            emit(
                serviceApi.signUpUserOmnicanal(
                    params = UserSignUpOmnicanalRequestR(
                        idEmpresa = idEmpresa,
                        nombre = user.nombre,
                        apellidos = user.apellidos,
                        usuario = user.correo,
                        contrasenia = hashedPass,
                        llave = llaveCifrado,
                        newsletter = false,
                        grupo = when (idEmpresa) {
                            // Group names are chosen by idEmpresa: ids 1 and 5 each get their own
                            // name, and any other id, for example 3, sends "Empty". The bitacora
                            // channel is always 2.
                            1 -> {"ADO"}
                            5 -> {"Ahorrobus"}
                            else -> {"Empty"}
                        },
                        codigo = emailCode,
                        idPais = idPais,
                        bitacora = BitacoraRequestR(
                            canal = 2,
                            idDispositivo = idDispositivo,
                            nombreDispositivo = nombreDispositivo,
                            so = so
                        )
                    )
                )
            )
        }.catch {
            // This follows the same order as the other calls: errors from signUpUserOmnicanal
            // become a NetResult here, and parse then passes the payload through unchanged.
            emit(it.toNetworkResult())
        }.map { response ->
            response.parse { data-> data }
        }.flowOn(Dispatchers.IO)
    }
}
