/*
 * Retrofit endpoint declarations for the cipher code, guest token, customer lookup, login and
 * password reset calls. The suspend methods return Response, so a non-2xx status comes back as a
 * value to inspect rather than as an exception, while network failures still throw.
 */
package com.example.data.server

import com.example.data.remote.request.MailRequest
import com.example.data.remote.request.RequestPasswordOmnicanalRecovery
import com.example.data.remote.request.UserLoginRequest
import com.example.data.remote.response.AuthTokenResponse
import com.example.data.remote.response.CipherDataResponse
import com.example.data.remote.response.UserCustomerOmnicanalResponse
import com.example.data.remote.response.UserResponse
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface ServiceApi {

    @GET("/apis/1.0.0/codigoCifrado")
    suspend fun requestCipherData(): Response<CipherDataResponse>

    /**
     * Unlike the suspend methods, this returns a Call: nothing is sent until execute or enqueue
     * runs it, and each Call can run only once.
     */
    @FormUrlEncoded
    @POST("/apis/1.0.0/usuarios/1.0.0/invitado")
    fun getAuthToken(
        @Field("grant_type") grantType: String,
        @Field("scope") scope: String
    ): Call<AuthTokenResponse>

    @POST("/apis/1.1.0/clientesOmnicanal/1.0.0/obtenerDatosCliente")
    suspend fun getCustomerUserById(
        @Body email: MailRequest
    ): Response<UserCustomerOmnicanalResponse>

    @POST("/apis/1.0.0/usuarios/1.0.0/login/")
    suspend fun doLoginAsync(@Body params: UserLoginRequest): Response<UserResponse>

    @POST("/apis/1.0.0/usuarios/1.0.0/restableceContrasenia")
    suspend fun requestPasswordRecoveryAsync(@Body params: RequestPasswordOmnicanalRecovery): Response<UserResponse>


}
