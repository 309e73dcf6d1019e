/*
 * Bridges a Retrofit callback for a password reset request to a suspended coroutine by resuming
 * the given continuation with a ServerResponse whose payload is always an empty string. Only an
 * HTTP 200 response with a non-null body can give a result other than HTTP_INTERNAL_SERVER_ERROR,
 * and in that case the body's encabezado.codigo selects the ServerCode. Failures reported through
 * onFailure follow the same error path as non-200 responses and missing bodies.
 */
package com.alreto.intermedio.data.server.datasources

import com.alreto.intermedio.data.server.responses.UserResponse
import com.alreto.intermedio.data.source.ServerResponse
import kotlinx.coroutines.CancellableContinuation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.coroutines.resume

class RequestPasswordResetCallback(
    private val continuation: CancellableContinuation<ServerResponse>
): Callback<UserResponse> {
    /**
     * Checks the HTTP status first, then whether a body exists, then the header code. Every branch
     * ends in exactly one resume, because resuming the same continuation twice would throw.
     */
    override fun onResponse(
        call: Call<UserResponse>,
        response: Response<UserResponse>
    ) {
        if(response.code() == ServerResponse.ServerCode.HTTP_OK.httpCode){
            val res = response.body()
            // A 200 response with no parsed body is treated as a server error, not as a success.
            if (res != null){
                // Server header codes are mapped to password recovery results
                if(res.encabezado.codigo == "0"){
                    // In this callback, code "0" is the only header code reported as HTTP_OK.
                    continuation.resume(
                        ServerResponse(
                            "", ServerResponse.ServerCode.HTTP_OK
                        )
                    )
                }else if(res.encabezado.codigo == "01IDCE007"){
                    continuation.resume(
                        ServerResponse(
                            "", ServerResponse.ServerCode.RECOVERING_TOKEN_TIMED_OUT
                        )
                    )
                }else if(res.encabezado.codigo == "01IDCE018"){
                    continuation.resume(
                        ServerResponse(
                            "", ServerResponse.ServerCode.RECOVERING_PASSWORD_ALREADY_USED
                        )
                    )
                }else if(res.encabezado.codigo == "01IDCE018" || res.encabezado.codigo == "01GRLE999"){
                    continuation.resume(
                        ServerResponse(
                            "", ServerResponse.ServerCode.RECOVERIN_PASSSWORD_TO_SHORT
                        )
                    )
                }else{
                    // Any other header code collapses to HTTP_INTERNAL_SERVER_ERROR with an empty
                    // payload, so callers cannot tell which code the server sent.
                    continuation.resume(
                        ServerResponse(
                            "", ServerResponse.ServerCode.HTTP_INTERNAL_SERVER_ERROR
                        )
                    )
                }
            }else{
                continuation.resume(
                    ServerResponse(
                        "", ServerResponse.ServerCode.HTTP_INTERNAL_SERVER_ERROR
                    )
                )
            }
        }else{
            continuation.resume(
                ServerResponse(
                    "", ServerResponse.ServerCode.HTTP_INTERNAL_SERVER_ERROR
                )
            )
        }
    }
    /**
     * The Throwable is discarded, so a transport or parsing failure looks the same to the awaiting
     * caller as a server error.
     */
    override fun onFailure(call: Call<UserResponse>, t: Throwable) {
        continuation.resume(
            ServerResponse(
                "", ServerResponse.ServerCode.HTTP_INTERNAL_SERVER_ERROR
            )
        )
    }
}
