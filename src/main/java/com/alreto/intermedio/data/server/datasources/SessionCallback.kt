package com.alreto.intermedio.data.server.datasources

import com.alreto.intermedio.data.server.responses.SessionTokenResponse
import com.alreto.intermedio.data.source.ServerResponse
import com.alreto.intermedio.data.toDomainToken
import com.alreto.intermedio.data.toDomainUser
import kotlin.Pair
import kotlin.Result
import kotlinx.coroutines.CancellableContinuation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SessionCallback(
    private val continuation: CancellableContinuation<ServerResponse>
): Callback<SessionTokenResponse> {
    override fun onResponse(
        call: Call<SessionTokenResponse>,
        response: Response<SessionTokenResponse>
    ) {
        if (response.code() == ServerResponse.ServerCode.HTTP_OK.httpCode ) {
            // This local shadows the response parameter. From here on, the name refers to the
            // parsed body and no longer to the HTTP response.
            val response = response.body()

            if (response != null) {
                continuation.resumeWith(
                    Result.success(
                        ServerResponse(
                            Pair(
                                response.contenido.token.toDomainToken(),
                                response.contenido.profile.toDomainUser()
                            ),
                            ServerResponse.ServerCode.HTTP_OK
                        )
                    )
                )
            } else {
                continuation.resumeWith(
                    Result.success(
                        ServerResponse(
                            "",
                            ServerResponse.ServerCode.HTTP_INTERNAL_SERVER_ERROR
                        )
                    )
                )
            }
        } else {
            continuation.resumeWith(
                Result.success(
                    ServerResponse(
                        "",
                        ServerResponse.ServerCode.HTTP_INTERNAL_SERVER_ERROR
                    )
                )
            )
        }
    }

    /**
     * Retrofit calls this for network errors and for body conversion failures, and both end in the
     * same error code as a bad status.
     */
    override fun onFailure(call: Call<SessionTokenResponse>, t: Throwable) {
        continuation.resumeWith(
            Result.success(
                ServerResponse(
                    "",
                    ServerResponse.ServerCode.HTTP_INTERNAL_SERVER_ERROR
                )
            )
        )
    }

}
