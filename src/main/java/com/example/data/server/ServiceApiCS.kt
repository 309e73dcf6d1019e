/*
 * Retrofit declarations for the cipher code, guest token, login and account deletion calls, typed
 * with this package's own request and response classes.
 */
package com.example.data.server

import com.example.data.server.request.UserDeleteAccountRequest
import com.example.data.server.request.UserLoginRequest
import com.example.data.server.response.AuthTokenResponseCS
import com.example.data.server.response.CipherDataResponse
import com.example.data.server.response.UserDeleteAccountResponse
import com.example.data.server.response.UserOmnicanalResponse
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface ServiceApiCS {

    /**
     * Returns a Call rather than suspending, so the caller chooses execute or enqueue and handles
     * threading itself.
     */
    @GET("/apis/1.0.0/codigoCifrado")
    fun requestCipherData(): Call<CipherDataResponse>

    @FormUrlEncoded
    @POST("/apis/1.0.0/usuarios/1.0.0/invitado")
    fun getAuthToken(
        @Field("grant_type") grantType: String,
        @Field("scope") scope: String
    ): Call<AuthTokenResponseCS>

    @POST("/apis/1.0.0/usuarios/1.0.0/login/")
    fun doLoginAsync(@Body params: UserLoginRequest): Call<UserOmnicanalResponse>

    /**
     * The only suspend method here; a non-2xx status arrives inside the Response rather than as an
     * exception.
     */
    @POST("apis/1.0.0/usuarios/1.0.0/eliminar")
    suspend fun dropAccountADO(@Body params: UserDeleteAccountRequest): Response<UserDeleteAccountResponse>
}
