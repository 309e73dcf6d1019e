/*
 * Takes the access token from a Retrofit token response and resumes the suspended coroutine with
 * it as the payload. Only the exact HTTP_OK code with a non-null body gives HTTP_OK. Other
 * statuses, including other 2xx codes, a missing body or onFailure give an empty string with
 * HTTP_INTERNAL_SERVER_ERROR.
 */
package com.alreto.intermedio.data.server.datasources

import com.example.data.remote.response.AuthTokenResponse
import com.alreto.intermedio.data.source.ServerResponse
import kotlin.Result
import kotlinx.coroutines.CancellableContinuation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SocialTokenCallback(
    private val continuation: CancellableContinuation<ServerResponse>
    ): Callback<AuthTokenResponse> {
    override fun onResponse(call: Call<AuthTokenResponse>, response: Response<AuthTokenResponse>) {
        if (response.code() == ServerResponse.ServerCode.HTTP_OK.httpCode){
            if (response.body() != null) {
                // The !! relies on the null check just above. body() returns the same stored
                // object on every call, so it cannot become null between the two calls.
                val res = response.body()!!

                // Only the status and the body's presence decide on HTTP_OK; the value of
                // access_token itself is not inspected.
                continuation.resumeWith(
                    Result.success(
                        ServerResponse(
                            res.access_token,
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
     * Network errors and body conversion failures both end here, with the same error code as a bad
     * status.
     */
    override fun onFailure(call: Call<AuthTokenResponse>, t: Throwable) {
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
