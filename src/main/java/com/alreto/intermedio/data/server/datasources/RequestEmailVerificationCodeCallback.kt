/*
 * Suspends on a Retrofit request for an email verification code and resumes the given
 * CancellableContinuation once with a ServerResponse whose data is a header code string. Any OK
 * status with a body is reported as HTTP_OK regardless of that header code, so the caller must
 * read data to judge the server's answer. A non-OK status, a missing body and a transport failure
 * all give an empty string with HTTP_INTERNAL_SERVER_ERROR.
 */
package com.alreto.intermedio.data.server.datasources

import com.alreto.intermedio.data.server.responses.EmailVerificationCodeResponse
import com.alreto.intermedio.data.source.ServerResponse
import kotlinx.coroutines.CancellableContinuation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.coroutines.resume

class RequestEmailVerificationCodeCallback(private val continuation:
                                           CancellableContinuation<ServerResponse>): Callback<EmailVerificationCodeResponse> {
    override fun onResponse(call: Call<EmailVerificationCodeResponse>,
                            response: Response<EmailVerificationCodeResponse>) {
        if (response.code() == ServerResponse.ServerCode.HTTP_OK.httpCode) {
            if(response.body() != null) {
                val apiResponse = response.body()!!
                continuation.resume(
                    value = ServerResponse(data = apiResponse.encabezado.codigo,
                        serverCode = ServerResponse.ServerCode.HTTP_OK))
            } else {
                continuation.resume(value =
                ServerResponse(data = "", serverCode = ServerResponse.ServerCode.HTTP_INTERNAL_SERVER_ERROR))
            }
        } else {
            continuation.resume(value =
            ServerResponse(data = "", serverCode = ServerResponse.ServerCode.HTTP_INTERNAL_SERVER_ERROR))
        }
    }
    /**
     * The Throwable is not kept, so a timeout and a refused connection look the same to the
     * caller.
     */
    override fun onFailure(call: Call<EmailVerificationCodeResponse>, t: Throwable) {
        continuation.resume(value =
        ServerResponse(data = "", serverCode = ServerResponse.ServerCode.HTTP_INTERNAL_SERVER_ERROR))
    }
}
