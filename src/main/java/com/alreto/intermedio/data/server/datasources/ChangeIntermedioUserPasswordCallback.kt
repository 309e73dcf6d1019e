/*
 * Adapts a Retrofit password-change call to a suspending caller. Each path through onResponse or
 * onFailure resumes the given CancellableContinuation exactly once with a ServerResponse. The data
 * is the response header's code string when a parsed body arrives. It is an empty string when the
 * status differs from HTTP_OK's code, the body is missing, or the transport fails. Only the listed
 * header codes come back as HTTP_OK; every other outcome is HTTP_INTERNAL_SERVER_ERROR.
 */
package com.alreto.intermedio.data.server.datasources

import com.alreto.intermedio.data.server.responses.UserPasswordChangeResponse
import com.alreto.intermedio.data.source.ServerResponse
import kotlinx.coroutines.CancellableContinuation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.coroutines.resume

class ChangeIntermedioUserPasswordCallback(private val continuation:
                                           CancellableContinuation<ServerResponse>): Callback<UserPasswordChangeResponse> {
    override fun onResponse(call: Call<UserPasswordChangeResponse>,
                            response: Response<UserPasswordChangeResponse>) {
        // Any status other than HTTP_OK's httpCode skips reading the body entirely, so a server
        // message in an error reply never reaches the caller.
        if (response.code() == ServerResponse.ServerCode.HTTP_OK.httpCode) {
            val changedPasswordResponse: UserPasswordChangeResponse? =
                response.body()
            if(changedPasswordResponse != null) {
                // Header codes the caller handles itself are reported as HTTP_OK
                when(changedPasswordResponse.encabezado.codigo) {
                    "0", "01IDCE009", "01IDCE018", "01IDCE019", "01AFVE009" -> {
                        continuation.resume(value =
                        ServerResponse(data = changedPasswordResponse.encabezado.codigo,
                            serverCode = ServerResponse.ServerCode.HTTP_OK))
                    }
                    else -> {
                        // Unlisted header codes still pass the code through as data; only
                        // serverCode changes. For example, "01IDCE018" resumes HTTP_OK with data
                        // "01IDCE018", while "01IDCE010" resumes HTTP_INTERNAL_SERVER_ERROR with
                        // data "01IDCE010".
                        continuation.resume(value =
                        ServerResponse(data = changedPasswordResponse.encabezado.codigo,
                            serverCode = ServerResponse.ServerCode.HTTP_INTERNAL_SERVER_ERROR))
                    }
                }
            } else {
                continuation.resume(value =
                ServerResponse(
                    data = "",
                    serverCode = ServerResponse.ServerCode.HTTP_INTERNAL_SERVER_ERROR))
            }
        } else {
            continuation.resume(value =
            ServerResponse(data = "", serverCode = ServerResponse.ServerCode.HTTP_INTERNAL_SERVER_ERROR))
        }
    }
    /**
     * Transport failures arrive here instead of onResponse. The Throwable is dropped, so the
     * caller sees the same result as a non-OK status.
     */
    override fun onFailure(call: Call<UserPasswordChangeResponse>, t: Throwable) {
        continuation.resume(value =
            ServerResponse(data = "", serverCode = ServerResponse.ServerCode.HTTP_INTERNAL_SERVER_ERROR))
    }
}
