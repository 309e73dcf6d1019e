/*
 * Reads the authnToken from a social user registration response and resumes the suspended
 * coroutine with it. onResponse requires the exact HTTP_OK code and a non-null body, then reads
 * contenido.postRegistro.authnToken. Every other status, a null body and onFailure resume with an
 * empty string and HTTP_INTERNAL_SERVER_ERROR. Errors are sent through Result.success, so the
 * awaiting code never gets an exception from here and must check the ServerCode.
 */
package com.alreto.intermedio.data.server.datasources

import com.alreto.intermedio.data.server.responses.SocialUserRegistrationResponse
import com.alreto.intermedio.data.source.ServerResponse
import kotlin.Result
import kotlinx.coroutines.CancellableContinuation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SocialUserRegistrationCallback(
    private val continuation: CancellableContinuation<ServerResponse>
): Callback<SocialUserRegistrationResponse> {
    override fun onResponse(
        call: Call<SocialUserRegistrationResponse>,
        response: Response<SocialUserRegistrationResponse>
    ) {
        if (response.code() == ServerResponse.ServerCode.HTTP_OK.httpCode){
            val res = response.body()

            if (res != null) {
                // Only the status and the body's presence decide on HTTP_OK; the token's own value
                // is passed on without inspection.
                val authornizationCode = res.contenido.postRegistro.authnToken

                continuation.resumeWith(
                    Result.success(
                        ServerResponse(
                            authornizationCode,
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
     * Retrofit calls this for network errors and for body conversion failures, and both give the
     * same error response as a non-200 status.
     */
    override fun onFailure(call: Call<SocialUserRegistrationResponse>, t: Throwable) {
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
