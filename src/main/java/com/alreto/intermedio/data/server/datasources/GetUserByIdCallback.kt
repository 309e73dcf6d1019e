package com.alreto.intermedio.data.server.datasources

import com.alreto.intermedio.data.server.responses.UserOmnicanalResponse
import com.alreto.intermedio.data.source.ServerResponse
import com.alreto.intermedio.data.toDomainUser
import kotlinx.coroutines.CancellableContinuation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.coroutines.resume

class GetUserByIdCallback(private val continuation: CancellableContinuation<ServerResponse>) :
    Callback<UserOmnicanalResponse> {
    override fun onResponse(
        call: Call<UserOmnicanalResponse>,
        response: Response<UserOmnicanalResponse>,
    ) {
        if (response.code() == ServerResponse.ServerCode.HTTP_OK.httpCode) {
            val userResponse: UserOmnicanalResponse? =
                response.body()
            if (userResponse != null) {
                // Unlike DoLoginCallback, no other header code counts as success here; for
                // example, "01IDCE009" goes to the error branch with Pair("01IDCE009", null).
                when (userResponse.encabezado.codigo) {
                    "0" -> {
                        val domainUser = userResponse.contenido!!.perfil.toDomainUser()
                        continuation.resume(
                            value = ServerResponse(data = Pair(userResponse.encabezado.codigo,
                                domainUser), serverCode = ServerResponse.ServerCode.HTTP_OK)
                        )
                    }
                    else -> {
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
            continuation.resume(value =
            ServerResponse(data = Pair(null, null),
                serverCode = ServerResponse.ServerCode.HTTP_INTERNAL_SERVER_ERROR))
        }
    }

    override fun onFailure(call: Call<UserOmnicanalResponse>, t: Throwable) {
        continuation.resume(value =
        ServerResponse(data = Pair(null, null), serverCode = ServerResponse.ServerCode.HTTP_INTERNAL_SERVER_ERROR))
    }
}
