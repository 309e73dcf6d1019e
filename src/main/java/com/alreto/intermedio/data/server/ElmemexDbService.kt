/*
 * Declares suspending Retrofit POST endpoints for logging in and changing a password, relative to
 * whatever base URL the Retrofit instance that builds it sets. Each returns a Response wrapper, so
 * callers check the status and read the body or error body themselves.
 */
package com.alreto.intermedio.data.server

import com.example.data.server.request.RequestTokenElmemex
import com.example.data.server.response.AuthTokenResponseElmemex
import com.alreto.intermedio.data.server.responses.ServerElmemexResponse
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface ElmemexDbService {


    /**
     *endpoint de autenticación para obtener el token
     */
    @POST("api/v1/login")
    suspend fun getBarrierElmemexToken(@Body request: RequestTokenElmemex): Response<AuthTokenResponseElmemex>



    /**
     * PROFILE SERVICES
     */
    @Headers(
        "Content-Type:text/plain",
        "Accept:*/*",
        "Accept-Encoding:identity",
        "Connection:keep-alive")

    /**
     * The prebuilt RequestBody is sent as-is and skips any converter.
     */
    @POST("api/v1/user/change-password")
    suspend fun setPasswordEncrypted(@Body  inputData: RequestBody): Response<ServerElmemexResponse>
}
