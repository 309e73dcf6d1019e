/*
 * Declares the HTTP endpoints of a Retrofit client for user registration, login and profile,
 * payments and promotions, blacklist lookup, cancellation, one-time codes, the sam/auth challenges
 * and payment links. Retrofit builds the implementation, and each method returns an unexecuted
 * Call, so nothing is sent until the caller runs execute or enqueue on it. Paths are relative to
 * the client's base URL, and bodies pass through whatever converter that client is configured
 * with.
 */
package network

import mx.com.elmemex.lib.app_ahorro_bus.ws.domain.request.AddErrorRequest
import mx.com.elmemex.lib.app_ahorro_bus.ws.domain.request.FourthChallengeRequest
import mx.com.elmemex.lib.app_ahorro_bus.ws.domain.request.LinkMITRequest
import mx.com.elmemex.lib.app_ahorro_bus.ws.domain.request.LoginRequest
import mx.com.elmemex.lib.app_ahorro_bus.ws.domain.request.RechargeRequest
import mx.com.elmemex.lib.app_ahorro_bus.ws.domain.request.RegisterRequest
import mx.com.elmemex.lib.app_ahorro_bus.ws.domain.request.SecondChallengeRequest
import mx.com.elmemex.lib.app_ahorro_bus.ws.domain.request.ValidateOtpRequest
import mx.com.elmemex.lib.app_ahorro_bus.ws.domain.response.BaseResponse
import mx.com.elmemex.lib.app_ahorro_bus.ws.domain.response.BlacklistResponse
import mx.com.elmemex.lib.app_ahorro_bus.ws.domain.response.FourthChallengeResponse
import mx.com.elmemex.lib.app_ahorro_bus.ws.domain.response.LinkMITResponse
import mx.com.elmemex.lib.app_ahorro_bus.ws.domain.response.MovementsResponse
import mx.com.elmemex.lib.app_ahorro_bus.ws.domain.response.PendingBalanceResponse
import mx.com.elmemex.lib.app_ahorro_bus.ws.domain.response.Promotion
import mx.com.elmemex.lib.app_ahorro_bus.ws.domain.response.RegisterResponse
import mx.com.elmemex.lib.app_ahorro_bus.ws.domain.response.SecondChallengeResponse
import mx.com.elmemex.lib.app_ahorro_bus.ws.domain.response.TokenResponse
import mx.com.elmemex.lib.app_ahorro_bus.ws.domain.response.UserInfoResponse

import body.CancellationRequest

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {

    @POST("user/register")
    fun register(@Body request: RegisterRequest): Call<RegisterResponse>

    @GET("user/me")
    fun getUserInfo(): Call<UserInfoResponse>

    @POST("login")
    fun login(@Body request: LoginRequest): Call<TokenResponse>

    /**
     * The id fills the {id} segment, so deleteUser(42) sends DELETE user/42.
     */
    @DELETE("user/{id}")
    fun deleteUser(@Path("id") id: Long): Call<BaseResponse>

    /**
     * The body is decoded straight into a list, with no wrapper object around it.
     */
    @GET("payment/promotions")
    fun getPromotions(): Call<List<Promotion>>

    /**
     * The Kotlin parameter is uid but it fills {userId}; only the annotation's name has to match
     * the path placeholder.
     */
    @GET("user/movements/{userId}")
    fun getMovements(@Path("userId") uid: Long): Call<MovementsResponse>

    @GET("payment/accreditation/{id}")
    fun getPendingBalance(@Path("id") id: Long): Call<PendingBalanceResponse>

    @POST("payment/recharge/error")
    fun addRechargeError(@Body request: AddErrorRequest): Call<BaseResponse>

    @POST("payment/recharge/card")
    fun rechargeCard(@Body request: RechargeRequest): Call<BaseResponse>

    @GET("blacklist/{uid}")
    fun getBlacklist(@Path("uid") uid: String): Call<BlacklistResponse>

    @POST("cancellation")
    fun cancel(@Body jsonBody: CancellationRequest): Call<BaseResponse>

    /**
     * The address goes out as the mail query parameter, percent-encoded by Retrofit, on a GET with
     * no body.
     */
    @GET("otp/request")
    fun requestOtp(@Query("mail") email: String): Call<BaseResponse>

    @POST("otp/validate")
    fun validateOtp(@Body request: ValidateOtpRequest): Call<BaseResponse>

    /**
     * Both values go in the query string, so updateUserStatus(x, true) requests PATCH
     * user?username=x&status=true, and the request has no body.
     */
    @PATCH("user")
    fun updateUserStatus(
        @Query("username") email: String,
        @Query("status") status: Boolean
    ): Call<BaseResponse>

    @POST("sam/auth/p4")
    fun fourthChallenge(@Body request: FourthChallengeRequest): Call<FourthChallengeResponse>

    @POST("sam/auth/p2")
    fun secondChallenge(@Body request: SecondChallengeRequest): Call<SecondChallengeResponse>

    @POST("payment/link")
    fun createLink(@Body request: LinkMITRequest): Call<LinkMITResponse>

}
