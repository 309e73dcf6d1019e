/*
 * Resumes a suspended profile update call with the server's header code as the payload when an
 * HTTP 200 response has a body, and marks it HTTP_OK only when that code is "0". Non-200 statuses,
 * null bodies and onFailure all resume with an empty string and HTTP_INTERNAL_SERVER_ERROR, so an
 * empty payload means no code was read.
 */
package com.alreto.intermedio.data.server.datasources

import com.alreto.intermedio.data.server.responses.UserResponse
import com.alreto.intermedio.data.source.ServerResponse
import kotlinx.coroutines.CancellableContinuation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.coroutines.resume

class UpdateUserProfileCallback(
    private val continuation: CancellableContinuation<ServerResponse>
) : Callback<UserResponse> {

    override fun onResponse(
        call: Call<UserResponse>,
        response: Response<UserResponse>
    ) {
        if(response.code() == ServerResponse.ServerCode.HTTP_OK.httpCode){
            val userResponse = response.body()

            if (userResponse != null){
                // The raw code is passed through in both outcomes so callers can branch on the
                // specific rejection; on success it is always "0".
                val message = userResponse.encabezado.codigo

                if(userResponse.encabezado.codigo == "0"){
                    continuation.resume(
                        ServerResponse(
                            message, ServerResponse.ServerCode.HTTP_OK
                        )
                    )
                }else{
                    continuation.resume(
                        ServerResponse(
                            message, ServerResponse.ServerCode.HTTP_INTERNAL_SERVER_ERROR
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
     * The Throwable is dropped, so a network failure gives the same result as a missing body.
     */
    override fun onFailure(call: Call<UserResponse>, t: Throwable) {
        continuation.resume(
            ServerResponse(
                "", ServerResponse.ServerCode.HTTP_INTERNAL_SERVER_ERROR
            )
        )
    }
}
