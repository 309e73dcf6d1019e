/*
 * Converts a Retrofit response for cipher data into one resumption of a CancellableContinuation.
 * The ServerResponse data is a Pair of contenido's codigo and valor. No header code is inspected:
 * any OK status with a body is reported as HTTP_OK, even when contenido is absent and both values
 * are null.
 */
package com.alreto.intermedio.data.server.datasources

import com.example.data.server.response.CipherDataResponse
import com.alreto.intermedio.data.source.ServerResponse
import kotlinx.coroutines.CancellableContinuation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.coroutines.resume

class RequestCipherDataCallback(private val continuation:
                                    CancellableContinuation<ServerResponse>): Callback<CipherDataResponse> {
    override fun onResponse(call: Call<CipherDataResponse>,
                            response: Response<CipherDataResponse>) {
        if (response.code() == ServerResponse.ServerCode.HTTP_OK.httpCode) {
            if(response.body() != null) {
                val apiResponse = response.body()!!
                continuation.resume(
                    value = ServerResponse(data =
                    Pair(apiResponse.contenido?.codigo, apiResponse.contenido?.valor),
                        serverCode = ServerResponse.ServerCode.HTTP_OK)
                    )
            } else {
                // A missing body or a non-OK status yields Pair("", "") with the error code.
                // onFailure yields Pair(null, null) instead, so empty strings appear only after an
                // HTTP reply actually arrived.
                continuation.resume(value =
                ServerResponse(data = Pair("", ""),
                    serverCode = ServerResponse.ServerCode.HTTP_INTERNAL_SERVER_ERROR))
            }
        } else {
            continuation.resume(value =
            ServerResponse(data = Pair("", ""),
                serverCode = ServerResponse.ServerCode.HTTP_INTERNAL_SERVER_ERROR))
        }
    }
    override fun onFailure(call: Call<CipherDataResponse>, t: Throwable) {
        continuation.resume(value =
        ServerResponse(data = Pair(null, null),
            serverCode = ServerResponse.ServerCode.HTTP_INTERNAL_SERVER_ERROR))
    }
}
