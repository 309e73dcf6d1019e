package com.alreto.intermedio.data.server.datasources

import com.alreto.intermedio.data.server.responses.UserOmnicanalResponse
import com.alreto.intermedio.data.source.ServerResponse
import com.alreto.intermedio.data.toDomainUser
import kotlinx.coroutines.CancellableContinuation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.coroutines.resume

class DoLoginCallback(private val continuation:
                                           CancellableContinuation<ServerResponse>): Callback<UserOmnicanalResponse> {
    override fun onResponse(call: Call<UserOmnicanalResponse>,
                            response: Response<UserOmnicanalResponse>) {
        if (response.code() == ServerResponse.ServerCode.HTTP_OK.httpCode) {
            val userResponse: UserOmnicanalResponse? =
                response.body()
            if(userResponse != null) {
                when(userResponse.encabezado.codigo) {
                    "0" -> {
                        // Only the "0" branch reads contenido, so a domain user is produced for
                        // that header code alone.
                        val domainUser = userResponse.contenido!!.perfil.toDomainUser()
                        continuation.resume(
                            value = ServerResponse(data = Pair(userResponse.encabezado.codigo,
                                domainUser), serverCode = ServerResponse.ServerCode.HTTP_OK)
                        )
                    }
                    // Header codes the caller handles itself are reported as HTTP_OK without a user
                    "01IDCE009", "01AFVE008", "01AFVE003", "01AFVE002" -> {
                        continuation.resume(
                            value = ServerResponse(data =
                            Pair(userResponse.encabezado.codigo, null),
                                serverCode = ServerResponse.ServerCode.HTTP_OK)
                        )
                    }
                    else -> {
                        // The code stays in the Pair's first slot with no user, so the caller can
                        // still tell which header code was returned.
                        continuation.resume(value =
                        ServerResponse(data = Pair(userResponse.encabezado.codigo, null),
                            serverCode = ServerResponse.ServerCode.HTTP_INTERNAL_SERVER_ERROR))
                    }
                }
            } else {
                continuation.resume(value =
                ServerResponse(data = Pair(null, null),
                    serverCode = ServerResponse.ServerCode.HTTP_INTERNAL_SERVER_ERROR))
            }
        } else {
            // A non-OK status and a missing body both yield Pair(null, null). Header-driven errors
            // always carry a code in the first slot, which distinguishes the two cases.
            continuation.resume(value =
            ServerResponse(data = Pair(null, null),
                serverCode = ServerResponse.ServerCode.HTTP_INTERNAL_SERVER_ERROR))
        }
    }
    /**
     * On a transport failure the data is a String, not a Pair, so a caller inspecting data should
     * check its type before destructuring it.
     */
    override fun onFailure(call: Call<UserOmnicanalResponse>, t: Throwable) {
        continuation.resume(value =
        ServerResponse(data = "", serverCode = ServerResponse.ServerCode.HTTP_INTERNAL_SERVER_ERROR))
    }
}
