package com.alreto.intermedio.data.server.datasources

import com.alreto.intermedio.data.server.responses.UserResponse
import com.alreto.intermedio.data.source.ServerResponse
import com.alreto.intermedio.data.toDomainUser
import kotlinx.coroutines.CancellableContinuation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.coroutines.resume

class SignUpUserCallback(
    private val continuation: CancellableContinuation<ServerResponse>
) : Callback<UserResponse> {

    override fun onResponse(
        call: Call<UserResponse>,
        response: Response<UserResponse>
    ) {
        if(response.code() == ServerResponse.ServerCode.HTTP_OK.httpCode){
            val userResponse = response.body()

            if (userResponse != null){
                // The body's header code is not inspected here, so any 200 response with a body
                // counts as a success.
                continuation.resume(
                    ServerResponse(
                        userResponse.toDomainUser(), ServerResponse.ServerCode.HTTP_OK
                    )
                )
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
     * The Throwable is not passed on, so connection errors and HTTP failures cannot be told apart
     * downstream.
     */
    override fun onFailure(call: Call<UserResponse>, t: Throwable) {
        continuation.resume(
            ServerResponse(
                "", ServerResponse.ServerCode.HTTP_INTERNAL_SERVER_ERROR
            )
        )
    }
}
