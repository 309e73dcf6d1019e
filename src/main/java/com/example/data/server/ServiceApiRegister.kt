/*
 * Retrofit declarations for the registration flow: cipher code, guest token, emailed verification
 * code, customer lookup by mail and account creation. Each suspend method returns Response, so the
 * status and error body can be read without catching HTTP exceptions; getAuthToken alone returns a
 * Call.
 */
package com.example.data.server

import com.example.data.remote.request.EmailVerificationRequest
import com.example.data.remote.request.MailRequestR
import com.example.data.remote.request.UserSignUpOmnicanalRequestR
import com.example.data.remote.response.AuthTokenResponseR
import com.example.data.remote.response.CipherDataResponseR
import com.example.data.remote.response.EmailVerificationCodeResponse
import com.example.data.remote.response.SignUpOmnicanalResponseR
import com.example.data.remote.response.UserCustomerOmnicanalResponseR
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface ServiceApiRegister {

    @GET("/apis/1.0.0/codigoCifrado")
    suspend fun requestCipherData(): Response<CipherDataResponseR>

    /**
     * FormUrlEncoded sends grant_type and scope as form-encoded fields rather than as JSON.
     */
    @FormUrlEncoded
    @POST("/apis/1.0.0/usuarios/1.0.0/invitado")
    fun getAuthToken(
        @Field("grant_type") grantType: String,
        @Field("scope") scope: String
    ): Call<AuthTokenResponseR>

    /**
     * Uses a 2.0.0 API path, as signUpUserOmnicanal does, while the other calls here use 1.x
     * paths.
     */
    @POST("/apis/2.0.0/codigoVerificacion")
    suspend fun requestEmailVerification( @Body params: EmailVerificationRequest): Response<EmailVerificationCodeResponse>

    @POST("/apis/1.1.0/clientesOmnicanal/1.0.0/obtenerDatosCliente")
    suspend fun getCustomerUserById(
        @Body email: MailRequestR
    ): Response<UserCustomerOmnicanalResponseR>

    @POST("/apis/2.0.0/usuarios")
    suspend fun signUpUserOmnicanal(@Body params: UserSignUpOmnicanalRequestR): Response<SignUpOmnicanalResponseR>

}
