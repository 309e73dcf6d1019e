/*
 * Retrofit endpoints of the transit back end. They cover accounts, login and passwords, prepaid
 * cards and favourite stops per client, lines, stops and arrivals, points of interest, recharging
 * points, social-login tokens and receipt email. Most methods return a Call, which the caller must
 * execute or enqueue itself. The suspend methods return a Response directly and must be called
 * from a coroutine. Paths that start with a slash resolve against the host root of the Retrofit
 * base URL. Paths without one resolve relative to the base URL's path.
 */
package com.alreto.intermedio.data.server

import com.google.gson.JsonObject
import com.alreto.intermedio.data.server.requests.CreateFavouriteStopOmnicanalRequest
import com.alreto.intermedio.data.server.requests.CreateUserCardOmnicanalRequest
import com.alreto.intermedio.data.server.requests.DeleteFavouriteStopOmnicanalRequest
import com.alreto.intermedio.data.server.requests.DeleteUserCardOmnicanalRequest
import com.alreto.intermedio.data.server.requests.DetailLineRequest
import com.alreto.intermedio.data.server.requests.ETARequest
import com.alreto.intermedio.data.server.requests.EmailVerificationCodeRequest
import com.alreto.intermedio.data.server.requests.ExternalCardRequest
import com.alreto.intermedio.data.server.requests.GetSocialLoginRequest
import com.alreto.intermedio.data.server.requests.LinesRequest
import com.alreto.intermedio.data.server.requests.POIsRequest
import com.alreto.intermedio.data.server.requests.RechargingPointsRequest
import com.alreto.intermedio.data.server.requests.RegisterSocialUserRequest
import com.alreto.intermedio.data.server.requests.RequestPasswordOmnicanalRecovery
import com.alreto.intermedio.data.server.requests.SessionTokenRequest
import com.alreto.intermedio.data.server.requests.StatesRequest
import com.alreto.intermedio.data.server.requests.StopsRequest
import com.alreto.intermedio.data.server.requests.UpdateUserCardOmnicanalRequest
import com.alreto.intermedio.data.server.requests.UserDeleteAccountRequest
import com.alreto.intermedio.data.server.requests.UserLoginRequest
import com.alreto.intermedio.data.server.requests.UserPasswordChangeRequest
import com.alreto.intermedio.data.server.requests.UserPasswordResetRequest
import com.alreto.intermedio.data.server.requests.UserProfileRequest
import com.alreto.intermedio.data.server.requests.UserSignUpOmnicanalRequest
import com.alreto.intermedio.data.server.requests.elmemex_receipt.EmailForReceiptRequest
import com.example.data.remote.response.AuthTokenResponse
import com.example.data.server.response.CipherDataResponse
import com.alreto.intermedio.data.server.responses.ETAResponse
import com.alreto.intermedio.data.server.responses.EmailVerificationCodeResponse
import com.alreto.intermedio.data.server.responses.ExternalCardResponse
import com.alreto.intermedio.data.server.responses.FavouriteStopOmnicanalCreateResponse
import com.alreto.intermedio.data.server.responses.FavouriteStopOmnicanalDeleteResponse
import com.alreto.intermedio.data.server.responses.FavouriteStopOmnicanalListResponse
import com.alreto.intermedio.data.server.responses.FavouriteStopOmnicanalUpdateResponse
import com.alreto.intermedio.data.server.responses.GetSocialData.GetSocialDataResponse
import com.alreto.intermedio.data.server.responses.LinesResponse
import com.alreto.intermedio.data.server.responses.POIsResponse
import com.alreto.intermedio.data.server.responses.POIsVersionResponse
import com.alreto.intermedio.data.server.responses.RechargingPointsResponse
import com.alreto.intermedio.data.server.responses.RechargingPointsVersionResponse
import com.alreto.intermedio.data.server.responses.SessionTokenResponse
import com.alreto.intermedio.data.server.responses.SignUpOmnicanalResponse
import com.alreto.intermedio.data.server.responses.SocialUserRegistrationResponse
import com.alreto.intermedio.data.server.responses.StatesResponse
import com.alreto.intermedio.data.server.responses.StopsResponse
import com.alreto.intermedio.data.server.responses.UserCardOmnicanalCreateResponse
import com.alreto.intermedio.data.server.responses.UserCardOmnicanalDeleteResponse
import com.alreto.intermedio.data.server.responses.UserCardOmnicanalListResponse
import com.alreto.intermedio.data.server.responses.UserCardOmnicanalUpdateResponse
import com.alreto.intermedio.data.server.responses.UserDeleteAccountResponse
import com.alreto.intermedio.data.server.responses.UserOmnicanalResponse
import com.alreto.intermedio.data.server.responses.UserPasswordChangeResponse
import com.alreto.intermedio.data.server.responses.UserResponse
import com.alreto.intermedio.data.server.responses.detailofline.DetailLineResponse2
import com.alreto.intermedio.data.server.responses.elmemex_receipt.EmailForReceiptResponse
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface OmnicanalDbService {

    /**
     * Takes no parameters, so every call sends an identical GET.
     */
    @GET("/apis/1.0.0/codigoCifrado")
    fun requestCipherData(): Call<CipherDataResponse>

    /**
     * The email argument is sent as the idUsuario query parameter, and company as idEmpresa.
     */
    @GET("/apis/1.0.0/usuarios/1.0.0/perfil")
    fun getUserById(
        @Query("idUsuario") email: String,
        @Query("idEmpresa") company: Int,
    ) : Call<UserOmnicanalResponse>

    /**
     * Only this method and requestEmailVerificationCode use the 2.0.0 prefix; the other routes use
     * 1.0.0 or 1.1.0.
     */
    @POST("/apis/2.0.0/usuarios")
    fun signUpUserOmnicanal(@Body params: UserSignUpOmnicanalRequest): Call<SignUpOmnicanalResponse>

    /**
     * Returns the same UserOmnicanalResponse type as getUserById, so a login result and a profile
     * fetch can be parsed alike.
     */
    @POST("/apis/1.0.0/usuarios/1.0.0/login/")
    fun doLoginAsync(@Body params: UserLoginRequest): Call<UserOmnicanalResponse>

    /**
     * Sent as application/x-www-form-urlencoded rather than JSON. Both parameters are non-null
     * Strings, so grant_type and scope are always present in the form.
     */
    @FormUrlEncoded
    @POST("/apis/1.0.0/usuarios/1.0.0/invitado")
    fun getAuthToken(
        @Field("grant_type") grantType: String,
        @Field("scope") scope: String
    ) : Call<AuthTokenResponse>

    /**
     * Parses the reply as UserResponse, the type the other user service also returns, not an
     * Omnicanal-specific response.
     */
    @POST("/apis/1.0.0/usuarios/1.0.0/perfil")
    fun updateUserProfileAsync(@Body params: UserProfileRequest): Call<UserResponse>

    @POST("/apis/1.0.0/usuarios/1.0.0/cambioContrasenia/")
    fun changeIntermedioUserPasswordAsync(@Body params: UserPasswordChangeRequest): Call<UserPasswordChangeResponse>

    /**
     * Shares its URL with requestPasswordResetAsync. The two differ only in body type, so the
     * fields of the chosen request class decide what is sent.
     */
    @POST("/apis/1.0.0/usuarios/1.0.0/restableceContrasenia")
    fun requestPasswordRecoveryAsync(@Body params: RequestPasswordOmnicanalRecovery): Call<UserResponse>

    @POST("/apis/1.0.0/usuarios/1.0.0/restableceContrasenia")
    fun requestPasswordResetAsync(@Body params: UserPasswordResetRequest): Call<UserResponse>

    /**
     * Takes a raw Gson JsonObject, so the caller builds the body's field names and values. Nothing
     * here checks them. The same holds for the other JsonObject bodies below.
     */
    @POST("/apis/1.1.0/clientesOmnicanal/1.0.0/obtenerClienteTarjetasPrepago")
    fun getUserCardsByUserEmailAsync(@Body params: JsonObject): Call<UserCardOmnicanalListResponse>

    /**
     * Delete, create and update of a client card each pair a typed request with their own typed
     * response.
     */
    @POST("/apis/1.1.0/clientesOmnicanal/1.0.0/eliminarClienteTarjetaPrepago")
    fun syncCardDeleteAsync(@Body params: DeleteUserCardOmnicanalRequest): Call<UserCardOmnicanalDeleteResponse>

    @POST("/apis/1.1.0/clientesOmnicanal/1.0.0/agregarClienteTarjetaPrepago")
    fun syncCardCreateAsync(@Body params: CreateUserCardOmnicanalRequest): Call<UserCardOmnicanalCreateResponse>

    @POST("/apis/1.1.0/clientesOmnicanal/1.0.0/actualizarClienteTarjetaPrepago")
    fun syncCardUpdateAsync(@Body params: UpdateUserCardOmnicanalRequest): Call<UserCardOmnicanalUpdateResponse>

    @POST("/apis/1.1.0/clientesOmnicanal/1.0.0/obtenerParadasFavoritas")
    fun getUserStopsByUserEmailAsync(@Body params: JsonObject): Call<FavouriteStopOmnicanalListResponse>

    @POST("/apis/1.1.0/clientesOmnicanal/1.0.0/agregarParadaFavorita")
    fun syncCreateFavouriteStopAsync(@Body params: CreateFavouriteStopOmnicanalRequest): Call<FavouriteStopOmnicanalCreateResponse>

    @POST("/apis/1.1.0/clientesOmnicanal/1.0.0/eliminarParadaFavorita")
    fun syncDeleteFavouriteStopAsync(@Body params: DeleteFavouriteStopOmnicanalRequest): Call<FavouriteStopOmnicanalDeleteResponse>

    /**
     * Unlike favourite-stop create and delete, which take typed requests, this update takes a
     * free-form JsonObject.
     */
    @POST("/apis/1.1.0/clientesOmnicanal/1.0.0/actualizarParadaFavorita")
    fun syncUpdateFavouriteStopAsync(@Body params: JsonObject): Call<FavouriteStopOmnicanalUpdateResponse>

    /**
     * Because this is a suspend function returning Response, a non-2xx reply does not throw. It
     * comes back with isSuccessful false and a null body. Network failures are thrown at the call
     * site as exceptions.
     */
    @POST("/apis/1.1.0/lineasYParadas/1.1.0/obtenerListaLineas")
    suspend fun getListaLineas(@Body params: LinesRequest): Response<LinesResponse>

    /**
     * The Token header comes from a fixed annotation value. It is attached to every call of this
     * method, and no per-user token can be passed. The path has no leading slash, so it resolves
     * relative to the base URL's path.
     */
    @POST("apis/1.1.0/hubspot/2.0.0/enviarCorreo")
    @Headers("Token: Bearer <HUBSPOT_ACCESS_TOKEN>")
    suspend fun sendReceipt(@Body params: EmailForReceiptRequest): Response<EmailForReceiptResponse>

    /**
     * Blocking-or-async Call, unlike the suspend getListaLineas and getDetailOfLine in the same
     * lineasYParadas group.
     */
    @POST("/apis/1.1.0/lineasYParadas/1.0.0/obtenerListaMacroRegiones")
    fun getStates(@Body params: StatesRequest): Call<StatesResponse>

    @POST("/apis/1.1.0/lineasYParadas/1.1.0/obtenerListaParadas")
    fun getStops(@Body params: StopsRequest): Call<StopsResponse>

    /**
     * Suspend like getListaLineas: HTTP errors are returned in the Response, and only transport
     * failures throw.
     */
    @POST("/apis/1.1.0/lineasYParadas/1.1.0/obtenerDetalleLinea")
    suspend fun getDetailOfLine(@Body params: DetailLineRequest): Response<DetailLineResponse2>

    /**
     * Arrival times. The ETARequest decides which stop or line is asked for.
     */
    @POST("/apis/1.1.0/lineasYParadas/1.1.0/obtenerProximasLlegadas")
    fun getETA(@Body params: ETARequest): Call<ETAResponse>

    @POST("/apis/1.0.0/tarjetasPrepago/1.0.0/obtenerSaldoEHistorial")
    fun getExternalCard(@Body params: ExternalCardRequest): Call<ExternalCardResponse>

    /**
     * This URL is shared by registerSocialUser and requestSessionToken. Only the body and response
     * types differ among the three, so the serialized request class determines which operation is
     * sent.
     */
    @POST("/apis/1.1.0/usuarios/1.0.0/redessociales/callback")
    fun getSocialLoginData(@Body params: GetSocialLoginRequest): Call<GetSocialDataResponse>

    /**
     * Same form-encoded grant_type and scope shape as getAuthToken, but posted to the social-login
     * token route.
     */
    @FormUrlEncoded
    @POST("/apis/1.1.0/usuarios/1.0.0/redessociales/token/obtener")
    fun getSocialToken(
        @Field("grant_type") grantType: String,
        @Field("scope") scope: String
    ) : Call<AuthTokenResponse>

    @POST("/apis/1.1.0/usuarios/1.0.0/redessociales/callback")
    fun registerSocialUser(@Body params: RegisterSocialUserRequest): Call<SocialUserRegistrationResponse>

    @POST("/apis/1.1.0/usuarios/1.0.0/redessociales/callback")
    fun requestSessionToken(@Body params: SessionTokenRequest): Call<SessionTokenResponse>

    /**
     * Like signUpUserOmnicanal, this uses the 2.0.0 prefix.
     */
    @POST("/apis/2.0.0/codigoVerificacion")
    fun requestEmailVerificationCode(@Body params: EmailVerificationCodeRequest): Call<EmailVerificationCodeResponse>

    @POST("/apis/1.1.0/puntosDeInteres/1.0.0/obtenerListaPuntosDeInteres")
    fun getPOIs(@Body request: POIsRequest): Call<POIsResponse>

    /**
     * The /version sibling of getPOIs takes a JsonObject body, not the typed POIsRequest.
     */
    @POST("/apis/1.1.0/puntosDeInteres/1.0.0/obtenerListaPuntosDeInteres/version")
    fun getPOIsVersion(@Body request: JsonObject): Call<POIsVersionResponse>

    @POST("/apis/1.1.0/tarjetasPrepago/1.0.0/obtenerListaCentrosDeRecarga")
    fun getRechargingPoints(@Body request: RechargingPointsRequest): Call<RechargingPointsResponse>

    /**
     * Mirrors getPOIsVersion: a free-form JsonObject body on the /version route of the
     * recharging-points list.
     */
    @POST("/apis/1.1.0/tarjetasPrepago/1.0.0/obtenerListaCentrosDeRecarga/version")
    fun getRechargingPointsVersion(@Body request: JsonObject): Call<RechargingPointsVersionResponse>

    /**
     * Suspend and without a leading slash, like sendReceipt. A failed deletion arrives as an
     * unsuccessful Response, not as an exception.
     */
    @POST("apis/1.1.0/usuarios/1.0.0/eliminar")
    suspend fun dropAccountADO(@Body request: UserDeleteAccountRequest): Response<UserDeleteAccountResponse>

}
