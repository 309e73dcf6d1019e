/*
 * Wraps a password-reset payload string in a JSON request body, sends it through
 * ElmemexDbService.setPasswordEncrypted and turns the outcome into a ServerResponse. A non-2xx
 * status, a missing body and a thrown exception all give the same "error" result with an
 * internal-server-error code, so callers cannot tell them apart.
 */
package com.alreto.intermedio.data.server.datasources

import com.alreto.intermedio.data.server.ElmemexDbService
import com.alreto.intermedio.data.source.ServerResponse
import com.alreto.intermedio.data.source.UserElmemexRemoteDataSource
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class RetrofitElmemexUserDataSource(private val elmemexDbService: ElmemexDbService): UserElmemexRemoteDataSource {
    override suspend fun requestPasswordReset(inputData: String): ServerResponse {
        return try {
            // The string is sent as it is with a JSON media type and is not parsed or checked
            // here.
            var requestBody = inputData.toRequestBody(
                "application/json".toMediaTypeOrNull()
            )
            var response = elmemexDbService.setPasswordEncrypted(requestBody)
            if (response.isSuccessful) {
                var responseBody = response.body()
                // A successful status is not enough on its own, because a null body is still
                // reported as an error.
                if (responseBody != null) {
                    ServerResponse("succes", ServerResponse.ServerCode.HTTP_OK)
                } else {
                    ServerResponse("error", ServerResponse.ServerCode.HTTP_INTERNAL_SERVER_ERROR)
                }
            } else {
                ServerResponse("error", ServerResponse.ServerCode.HTTP_INTERNAL_SERVER_ERROR)
            }
        } catch (e: Exception) {
            ServerResponse("error", ServerResponse.ServerCode.HTTP_INTERNAL_SERVER_ERROR)
        }
    }

}
