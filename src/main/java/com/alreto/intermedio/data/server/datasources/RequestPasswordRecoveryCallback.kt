/*
 * Wraps a Retrofit password-recovery request so a suspending caller receives one ServerResponse
 * through the CancellableContinuation. Data is an empty string on every path, so the outcome lives
 * only in serverCode. It is HTTP_OK when the status matches HTTP_OK's code, a body is present and
 * its header code is "0", and HTTP_INTERNAL_SERVER_ERROR otherwise.
 */
package com.alreto.intermedio.data.server.datasources

import com.alreto.intermedio.data.server.responses.UserResponse
import com.alreto.intermedio.data.source.ServerResponse
import kotlinx.coroutines.CancellableContinuation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.coroutines.resume

class RequestPasswordRecoveryCallback(private val continuation:
                                           CancellableContinuation<ServerResponse>): Callback<UserResponse> {
    override fun onResponse(call: Call<UserResponse>,
                            response: Response<UserResponse>) {
        if (response.code() == ServerResponse.ServerCode.HTTP_OK.httpCode) {
            if(response.body() != null) {
                val customerResponse = response.body()!!
                val responseHeaderCode = customerResponse.encabezado.codigo
                // Any header code other than "0", for example "01IDCE009", is reported as a plain
                // error and the code itself is discarded. Callers cannot tell which header code
                // the server returned.
                if(responseHeaderCode == "0") {
                    continuation.resume(
                        value = ServerResponse(data = "",
                            serverCode = ServerResponse.ServerCode.HTTP_OK))
                } else {
                    continuation.resume(value =
                    ServerResponse(data = "",
                        serverCode = ServerResponse.ServerCode.HTTP_INTERNAL_SERVER_ERROR))
                }
            } else {
                continuation.resume(value =
                ServerResponse(data = "",
                    serverCode = ServerResponse.ServerCode.HTTP_INTERNAL_SERVER_ERROR))
            }
        } else {
            continuation.resume(value =
            ServerResponse(data = "", serverCode = ServerResponse.ServerCode.HTTP_INTERNAL_SERVER_ERROR))
        }
    }
    override fun onFailure(call: Call<UserResponse>, t: Throwable) {
        continuation.resume(value =
        ServerResponse(data = "", serverCode = ServerResponse.ServerCode.HTTP_INTERNAL_SERVER_ERROR))
    }
}
