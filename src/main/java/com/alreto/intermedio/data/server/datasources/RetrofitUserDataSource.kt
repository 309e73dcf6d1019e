/*
 * Implements the user remote data source by turning each account operation (password recovery and
 * reset, email code, cipher data, sign-up, login, password change, profile lookup and update,
 * social login, session, logout, account deletion and receipt email) into an HTTP call whose
 * outcome is wrapped in a ServerResponse. Most methods build a request object, get a Retrofit Call
 * from the injected OmnicanalDbService and pass it to a private suspend helper. The helper
 * enqueues the call with an operation-specific callback inside suspendCancellableCoroutine, so the
 * caller stays suspended until that callback resumes the continuation. Three methods skip the
 * service and send plain OkHttp requests to a caller-supplied URL, and two await a Retrofit
 * Response and map it inline. Failures while building or sending a request mostly become an
 * HTTP_INTERNAL_SERVER_ERROR response, but the payload type of that response differs per method.
 */
package com.alreto.intermedio.data.server.datasources

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.alreto.intermedio.data.server.OmnicanalDbService
import com.alreto.intermedio.data.server.requests.BitacoraRequest
import com.alreto.intermedio.data.server.requests.EmailVerificationCodeRequest
import com.alreto.intermedio.data.server.requests.GetSocialLoginRequest
import com.alreto.intermedio.data.server.requests.RegisterSocialUserRequest
import com.alreto.intermedio.data.server.requests.RequestPasswordOmnicanalRecovery
import com.alreto.intermedio.data.server.requests.SessionTokenRequest
import com.alreto.intermedio.data.server.requests.UserDeleteAccountRequest
import com.alreto.intermedio.data.server.requests.UserLoginRequest
import com.alreto.intermedio.data.server.requests.UserPasswordChangeRequest
import com.alreto.intermedio.data.server.requests.UserPasswordResetRequest
import com.alreto.intermedio.data.server.requests.UserSignUpOmnicanalRequest
import com.alreto.intermedio.data.server.requests.elmemex_receipt.CustomProperty
import com.alreto.intermedio.data.server.requests.elmemex_receipt.EmailForReceiptRequest
import com.alreto.intermedio.data.server.requests.elmemex_receipt.Message
import com.example.data.remote.response.AuthTokenResponse
import com.example.data.server.response.CipherDataResponse
import com.alreto.intermedio.data.server.responses.EmailVerificationCodeResponse
import com.alreto.intermedio.data.server.responses.GetSocialData.GetSocialDataResponse
import com.alreto.intermedio.data.server.responses.SessionTokenResponse
import com.alreto.intermedio.data.server.responses.SignUpOmnicanalResponse
import com.alreto.intermedio.data.server.responses.SocialUserRegistrationResponse
import com.alreto.intermedio.data.server.responses.UserOmnicanalResponse
import com.alreto.intermedio.data.server.responses.UserPasswordChangeResponse
import com.alreto.intermedio.data.server.responses.UserResponse
import com.alreto.intermedio.data.source.ServerResponse
import com.alreto.intermedio.data.source.UserRemoteDataSource
import com.alreto.intermedio.data.toServerUserProfile
import com.alreto.intermedio.domain.Amount
import com.alreto.intermedio.domain.SocialData
import com.alreto.intermedio.domain.User
import com.alreto.intermedio.ui.common.extensions.round

import kotlinx.coroutines.suspendCancellableCoroutine

import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request

import org.koin.core.KoinComponent

import retrofit2.Call

/**
 * Its only state is the constructor-supplied service, which every Retrofit-backed method shares;
 * no other fields exist.
 */
class RetrofitUserDataSource(
    private val omnicanalDbService: OmnicanalDbService
) : UserRemoteDataSource, KoinComponent {

    /*
    NO UTILIZADO;
     */
    override suspend fun signUp(user: User, pass: String): ServerResponse {
        // Both branches build the same HTTP_INTERNAL_SERVER_ERROR response with an empty string
        // payload, and nothing in the try block can throw, so every call returns that error.
        return try {
            ServerResponse(
                "",
                ServerResponse.ServerCode.HTTP_INTERNAL_SERVER_ERROR
            )
        } catch (e: Exception) {
            ServerResponse(
                "",
                ServerResponse.ServerCode.HTTP_INTERNAL_SERVER_ERROR
            )
        }
    }

    /**
     * Enqueues the call with SignUpUserCallback and suspends until the callback resumes the
     * continuation; every suspend helper below follows this pattern and differs only in the call
     * type and callback class.
     */
    private suspend fun suspendSignUpUser(call: Call<UserResponse>): ServerResponse {
        return suspendCancellableCoroutine { continuation ->
            call.enqueue(SignUpUserCallback(continuation))
        }
    }

    /*
    Se le envia el correo del usuario;
     */
    override suspend fun requestPasswordRecovery(
        email: String,
        idDispositivo: String,
        nombreDispositivo: String,
        so: String
    ): ServerResponse {
        return try {
            // The literal 5 travels as the organization id here and in most requests below, under
            // field names that vary (organizationId, idEmpresa, company, and the string "5" in the
            // session request).
            val call = omnicanalDbService.requestPasswordRecoveryAsync(
                RequestPasswordOmnicanalRecovery(
                    organizationId = 5,
                    email = email,
                    bitacora = BitacoraRequest(
                        systemId = 2,
                        transno = idDispositivo,
                        termId = nombreDispositivo,
                        transDate = so
                    )
                )
            )
            suspendRequestPasswordRecovery(call)
        } catch (e: Exception) {
            // This catch only covers building and enqueueing the call; once the call is enqueued,
            // success or failure reaches the caller through whatever
            // RequestPasswordRecoveryCallback resumes the continuation with.
            ServerResponse("", ServerResponse.ServerCode.HTTP_INTERNAL_SERVER_ERROR)
        }
    }

    private suspend fun suspendRequestPasswordRecovery(call: Call<UserResponse>): ServerResponse {
        return suspendCancellableCoroutine { continuation ->
            call.enqueue(RequestPasswordRecoveryCallback(continuation))
        }
    }

    /*
    Se le envia el codigo recibido y la nueva contraseña;
     */
    override suspend fun requestPasswordReset(
        token: String,
        password: String,
        llave: String,
        deviceId: String,
        deviceName: String,
        os: String
    ): ServerResponse {
        return try {
            // The reset token from the recovery email, the new password and the key go out
            // together; password is sent as given, so any ciphering with llave must already have
            // happened.
            val call = omnicanalDbService.requestPasswordResetAsync(
                UserPasswordResetRequest(
                    idEmpresa = 5,
                    token = token,
                    contrasenia = password,
                    llave = llave,
                    bitacora = BitacoraRequest(
                        systemId = 2,
                        transno = deviceId,
                        termId = deviceName,
                        transDate = os
                    )
                )
            )
            suspendRequestPasswordReset(call)
        } catch (e: Exception) {
            ServerResponse("", ServerResponse.ServerCode.HTTP_INTERNAL_SERVER_ERROR)
        }
    }

    private suspend fun suspendRequestPasswordReset(call: Call<UserResponse>): ServerResponse {
        return suspendCancellableCoroutine { continuation ->
            call.enqueue(RequestPasswordResetCallback(continuation))
        }
    }

    /*
    Se le envia el correo del usuario;
     */
    override suspend fun requestEmailVerificationCode(email: String): ServerResponse {
        return try {
            // additionalData is fixed to "registrar" and strictOrgIdPolicy to false; only the
            // email varies between calls.
            val call = omnicanalDbService.requestEmailVerificationCode(
                EmailVerificationCodeRequest(
                    additionalData = "registrar",
                    identifier = email,
                    organizationId = 5,
                    strictOrgIdPolicy = false
                )
            )
            suspendRequestEmailVerificationCode(call)
        } catch (e: Exception) {
            ServerResponse("", ServerResponse.ServerCode.HTTP_INTERNAL_SERVER_ERROR)
        }
    }

    private suspend fun suspendRequestEmailVerificationCode(call: Call<EmailVerificationCodeResponse>): ServerResponse {
        return suspendCancellableCoroutine { continuation ->
            call.enqueue(RequestEmailVerificationCodeCallback(continuation))
        }
    }

    /*
    Petición necesaria para poder tener ek token que es utilizado para cifrar la contraseña;
     */
    override suspend fun requestCipherData(): ServerResponse {
        return try {
            val call = omnicanalDbService.requestCipherData()
            suspendRequestCipherData(call)
        } catch (e: Exception) {
            // The error payload here is Pair("", "") rather than a string, so callers reading this
            // response must expect a pair in both outcomes.
            ServerResponse(Pair("", ""), ServerResponse.ServerCode.HTTP_INTERNAL_SERVER_ERROR)
        }
    }

    private suspend fun suspendRequestCipherData(call: Call<CipherDataResponse>): ServerResponse {
        return suspendCancellableCoroutine { continuation ->
            call.enqueue(RequestCipherDataCallback(continuation))
        }
    }

    /*
    Se le envia el nombre, apellido, correo, contraseña cifrada y el token, junto con el codigo
    recibido por correo;
     */
    override suspend fun signUpUserOmnicanal(
        user: User,
        hashedPass: String,
        llaveCifrado: String,
        emailCode: String,
        idDispositivo: String,
        nombreDispositivo: String,
        so: String,
        idPais: Int
    ): ServerResponse {
        return try {
            // Builds the sign-up body from the User's name, surname and email plus the already
            // hashed password and key; the emailed code travels as otc, createdBy is fixed to
            // "AppCliente" and the password is never marked temporary.
            val call = omnicanalDbService.signUpUserOmnicanal(
                UserSignUpOmnicanalRequest(
                    organizationId = 5,
                    firstName = user.name,
                    lastName = user.surname,
                    email = user.email,
                    contrasenia = hashedPass,
                    llaveDeCifrado = llaveCifrado,
                    isTemporaryPassword = false,
                    createdBy = "AppCliente",
                    otc = emailCode,
                    idPais = idPais,
                    bitacora = BitacoraRequest(
                        systemId = 2,
                        transno = idDispositivo,
                        termId = nombreDispositivo,
                        transDate = so
                    )
                )
            )
            suspendSignUpUserOmnicanal(call)
        } catch (e: Exception) {
            // On failure the payload is Pair(null, null), the same shape the login and user lookup
            // methods use, so callers must null-check both members.
            ServerResponse(
                Pair(null, null),
                ServerResponse.ServerCode.HTTP_INTERNAL_SERVER_ERROR
            )
        }
    }

    private suspend fun suspendSignUpUserOmnicanal(call: Call<SignUpOmnicanalResponse>): ServerResponse {
        return suspendCancellableCoroutine { continuation ->
            call.enqueue(SignUpUserOmnicanalCallback(continuation))
        }
    }

    /*
    Se le envia el correo, pass, token, pass encriptada;
     */
    override suspend fun doIntermedioLogin(
        email: String, pass: String, hashedPass: String, llaveCifrado: String,
        idDispositivo: String,
        nombreDispositivo: String,
        so: String,
    ): ServerResponse {
        return try {
            // Only hashedPass and llaveCifrado are placed in the login body; the email goes in
            // usuario.
            val call =
                omnicanalDbService.doLoginAsync(
                    params = UserLoginRequest(
                        idEmpresa = 5,
                        usuario = email,
                        contrasenia = hashedPass,
                        llave = llaveCifrado,
                        bitacora = BitacoraRequest(
                            systemId = 2,
                            transno = idDispositivo,
                            termId = nombreDispositivo,
                            transDate = so
                        )
                    )
                )
            suspendDoLogin(call, pass)
        } catch (e: Exception) {
            // Errors raised before the call is enqueued yield a Pair(null, null) payload, matching
            // the sign-up and lookup error shape.
            ServerResponse(Pair(null, null), ServerResponse.ServerCode.HTTP_INTERNAL_SERVER_ERROR)
        }
    }

    private suspend fun suspendDoLogin(
        call: Call<UserOmnicanalResponse>,
        pass: String
    ): ServerResponse {
        return suspendCancellableCoroutine { continuation ->
            call.enqueue(DoLoginCallback(continuation))
        }
    }

    override suspend fun changeIntermedioUserPassword(
        email: String,
        currentHashedPass: String,
        newHashedPass: String,
        llaveCifrado: String,
        idDispositivo: String,
        nombreDispositivo: String,
        so: String
    ): ServerResponse {
        return try {
            // The current and new passwords are both sent hashed, and a single llaveCifrado
            // accompanies them both.
            val call =
                omnicanalDbService.changeIntermedioUserPasswordAsync(
                    UserPasswordChangeRequest(
                        idEmpresa = 5,
                        usuario = email,
                        contraseniaActual = currentHashedPass,
                        contraseniaNueva = newHashedPass,
                        llave = llaveCifrado,
                        bitacora = BitacoraRequest(
                            systemId = 2,
                            transno = idDispositivo,
                            termId = nombreDispositivo,
                            transDate = so
                        )
                    )
                )
            suspendChangeIntermedioUserPassword(call)
        } catch (e: Exception) {
            ServerResponse("", ServerResponse.ServerCode.HTTP_INTERNAL_SERVER_ERROR)
        }
    }

    private suspend fun suspendChangeIntermedioUserPassword(
        call: Call<UserPasswordChangeResponse>
    ): ServerResponse {
        return suspendCancellableCoroutine { continuation ->
            call.enqueue(ChangeIntermedioUserPasswordCallback(continuation))
        }
    }

    override suspend fun getUserById(idUser: String): ServerResponse {
        return try {
            // idUser is passed as the email argument of the service call, with company fixed to 5.
            val call = omnicanalDbService.getUserById(email = idUser, company = 5)
            suspendGetUserById(call)
        } catch (e: Exception) {
            ServerResponse(Pair(null, null), ServerResponse.ServerCode.HTTP_INTERNAL_SERVER_ERROR)
        }
    }

    private suspend fun suspendGetUserById(call: Call<UserOmnicanalResponse>): ServerResponse {
        return suspendCancellableCoroutine { continuation ->
            call.enqueue(GetUserByIdCallback(continuation))
        }
    }

    override suspend fun updateUserProfile(user: User): ServerResponse {
        return try {
            // The domain User is mapped by toServerUserProfile before sending; an exception thrown
            // by that mapping is also caught below and reported as an internal server error.
            val call = omnicanalDbService.updateUserProfileAsync(user.toServerUserProfile())
            suspendUpdateUserProfile(call)
        } catch (e: Exception) {
            ServerResponse("", ServerResponse.ServerCode.HTTP_INTERNAL_SERVER_ERROR)
        }
    }

    private suspend fun suspendUpdateUserProfile(call: Call<UserResponse>): ServerResponse {
        return suspendCancellableCoroutine { continuation ->
            call.enqueue(UpdateUserProfileCallback(continuation))
        }
    }

    /*
    Se le envia la url del servidor, el cliente id del ido, y la url donde se redirecciona;
     */
    override suspend fun getAuthorizationData(
        idcsUrl: String,
        idcsClientId: String,
        loginRedirectUri: String
    ): ServerResponse =
        suspendCancellableCoroutine { continuation ->
            val request: Request =
                Request.Builder().url(idcsUrl + "/oauth2/v1/authorize?client_id=" + idcsClientId + "&scope=openid&response_type=code&state=1234&redirect_uri=" + loginRedirectUri)
                    .build()
            // A new OkHttpClient is built on each call instead of going through
            // omnicanalDbService; the authorize URL is assembled by string concatenation with
            // scope openid, response_type code and state 1234, and the client id and redirect URI
            // are appended unescaped, so they must already be URL-safe.
            val client = OkHttpClient()
            // There is no try/catch in this method, so an exception from Request.Builder, such as
            // a malformed idcsUrl, propagates to the caller instead of becoming an error
            // ServerResponse.
            client.newCall(request).enqueue((AuthorizationDataCallback(continuation)))
        }

    override suspend fun getLoginSocialData(
        loginCtx: String,
        signature: String,
        socialNetworkName: String
    ): ServerResponse {
        return try {
            // Only loginCtx and signature are sent; socialNetworkName never reaches the server and
            // is handed to the callback instead.
            val call = omnicanalDbService.getSocialLoginData(
                GetSocialLoginRequest(
                    loginCtx = loginCtx,
                    signature = signature
                )
            )
            getLoginSocialData(call, socialNetworkName)
        } catch (e: Exception) {
            ServerResponse("", ServerResponse.ServerCode.HTTP_INTERNAL_SERVER_ERROR)
        }
    }

    /**
     * Same name as the public method, resolved by the Call parameter; it passes socialNetworkName
     * to LoginSocialDataCallback along with the continuation.
     */
    private suspend fun getLoginSocialData(
        call: Call<GetSocialDataResponse>,
        socialNetworkName: String
    ): ServerResponse =
        suspendCancellableCoroutine { continuation ->
            call.enqueue(LoginSocialDataCallback(continuation, socialNetworkName))
        }

    /*
    Sin peticion;
     */
    override suspend fun getSocialToken(): ServerResponse {
        return try {
            // The two positional arguments are the grant type and a single space-separated scope
            // string; nothing from the caller goes into this request.
            val call = omnicanalDbService.getSocialToken(
                "client_credentials",
                "urn:opc:idm:t.security.client urn:opc:idm:t.user.signin urn:opc:idm:t.user.mecreate urn:opc:idm:t.user.forgotpassword urn:opc:idm:t.user.resetpassword urn:opc:idm:t.user.verifyemail"
            )
            getSocialToken(call)
        } catch (e: Exception) {
            ServerResponse("", ServerResponse.ServerCode.HTTP_INTERNAL_SERVER_ERROR)
        }
    }

    private suspend fun getSocialToken(call: Call<AuthTokenResponse>): ServerResponse {
        return suspendCancellableCoroutine { continuation ->
            call.enqueue(SocialTokenCallback(continuation))
        }
    }

    /*
    Se le envia la url del servidor, el cliente id y los datos de la red social;
     */
    override suspend fun doIDPRequest(
        idcsUrl: String,
        idcsClientId: String,
        socialData: SocialData,
        token: String
    ): ServerResponse {
        // Like the other direct OkHttp methods, this one has no try/catch, so a bad idcsUrl or
        // request-building error propagates to the caller.
        return suspendCancellableCoroutine { continuation ->
            val formData = FormBody.Builder().apply {
                // FormBody.Builder URL-encodes each field, so socialData values can be passed raw;
                // the token goes in the form body as "authorization", not as an HTTP header.
                add("requestState", socialData.requestState)
                add("idpName", socialData.socialNetworkName)
                add("idpId", socialData.socialNetworkId)
                add("idpType", socialData.socialNetworkType)
                add("clientId", idcsClientId)
                add("authorization", token)
            }.build()
            // The endpoint path /sso/v1/sdk/secure/idp is appended to idcsUrl, and the request is
            // a POST because a form body is attached.
            val request = Request.Builder().url("$idcsUrl/sso/v1/sdk/secure/idp")
                .post(formData)
                .build()
            // FirebasePerfOkHttpClient.enqueue is used so Firebase Performance Monitoring can
            // trace this request; the continuation is resumed from IdpRequestCallback.
            FirebasePerfOkHttpClient.enqueue(OkHttpClient().newCall(request), IdpRequestCallback(continuation))
        }
    }

    /*
    Se le envia el userData, el requestState, el grupo y el token del social;
     */
    override suspend fun registerSocialUser(
        userData: String,
        requestState: String,
        group: String,
        oauthToken: String
    ): ServerResponse {
        return try {
            // The four arguments are copied one-to-one into the request body; userData is sent as
            // a single string.
            val call = omnicanalDbService.registerSocialUser(
                RegisterSocialUserRequest(
                    userData = userData,
                    requestState = requestState,
                    group = group,
                    oauthToken = oauthToken
                )
            )
            registerSocialUser(call)
        } catch (e: Exception) {
            ServerResponse("", ServerResponse.ServerCode.HTTP_INTERNAL_SERVER_ERROR)
        }
    }

    private suspend fun registerSocialUser(call: Call<SocialUserRegistrationResponse>): ServerResponse {
        return suspendCancellableCoroutine { continuation ->
            call.enqueue(SocialUserRegistrationCallback(continuation))
        }
    }

    /*
    Se le envia el token obtenido en el login social, el grupo y el organizationid;
     */
    override suspend fun getSession(
        code: String,
        group: String,
        idDispositivo: String,
        nombreDispositivo: String,
        so: String
    ): ServerResponse {
        return try {
            // The authorization code goes in autorizacion; organization and origin are sent as the
            // strings "5" and "1", unlike the integer ids used by the other requests.
            val call = omnicanalDbService.requestSessionToken(
                SessionTokenRequest(
                    autorizacion = code,
                    organization = "5",
                    group = group,
                    origin = "1",
                    bitacora = BitacoraRequest(
                        systemId = 2,
                        transno = idDispositivo,
                        termId = nombreDispositivo,
                        transDate = so
                    )
                )
            )
            getSession(call)
        } catch (e: Exception) {
            ServerResponse("", ServerResponse.ServerCode.HTTP_INTERNAL_SERVER_ERROR)
        }
    }

    private suspend fun getSession(call: Call<SessionTokenResponse>): ServerResponse {
        return suspendCancellableCoroutine { continuation ->
            call.enqueue(SessionCallback(continuation))
        }
    }

    /*
    Se le envia la url del servidor en la peticion y el token obtenido en el login / authorization;
     */
    override suspend fun doOmnicanalLogout(
        idcsUrl: String,
        idToken: String
    ): ServerResponse =
        suspendCancellableCoroutine { continuation ->
            val request: Request =
                Request.Builder().url(idcsUrl + "/oauth2/v1/userlogout?id_token_hint=" + idToken)
                    .build()
            // A fresh OkHttpClient sends a GET to the userlogout endpoint with idToken
            // concatenated as id_token_hint without escaping; there is no try/catch, so
            // request-building errors reach the caller.
            val client = OkHttpClient()
            client.newCall(request).enqueue(OmnicanalLogoutCallback(continuation))
        }

    override suspend fun deleteUserAccount(
        email: String,
        currentHashedPass: String,
        llaveCifrado: String,
        idDispositivo: String,
        nombreDispositivo: String,
        so: String
    ): ServerResponse {
        return try {
            // dropAccountADO returns a Response directly rather than a Call, so the result is
            // awaited here and mapped inline instead of through a callback helper.
            val response = omnicanalDbService.dropAccountADO(
                UserDeleteAccountRequest(
                    bitacora = BitacoraRequest(
                        systemId = 2,
                        transno = idDispositivo,
                        termId = nombreDispositivo,
                        transDate = so
                    ),
                    contrasenia = currentHashedPass,
                    organizationId = 5,
                    llaveDeCifrado = llaveCifrado,
                    email = email

                )
            )
            // Only a 2xx status with a non-null body yields HTTP_OK; a non-2xx status, an empty
            // body or any exception all produce the same "Error inesperado" payload, so callers
            // cannot tell these cases apart.
            if (response.isSuccessful) {
                val responseBody = response.body()
                if (responseBody != null) {
                    val encabezado = responseBody.encabezado
                    // HTTP_OK only means the transport succeeded: the payload is the server's
                    // encabezado.codigo, which the caller must inspect to learn whether the
                    // deletion itself was accepted.
                    ServerResponse(
                        encabezado.codigo,
                        ServerResponse.ServerCode.HTTP_OK
                    )
                } else {
                    ServerResponse(
                        "Error inesperado",
                        ServerResponse.ServerCode.HTTP_INTERNAL_SERVER_ERROR
                    )
                }
            } else {
                ServerResponse(
                    "Error inesperado",
                    ServerResponse.ServerCode.HTTP_INTERNAL_SERVER_ERROR
                )
            }
        } catch (e: Exception) {
            ServerResponse("Error inesperado", ServerResponse.ServerCode.HTTP_INTERNAL_SERVER_ERROR)
        }
    }

    override suspend fun sendReceiptElmemex(
        user: User,
        amount: Amount,
    ): ServerResponse {
        return try {
            // Sends the receipt email to user.email with a fixed template id; the recharge,
            // promotion and current balances are each converted to Float and passed through
            // round(2), while the name and reference are sent as they are.
            val response = omnicanalDbService.sendReceipt(
                EmailForReceiptRequest(
                    customProperties = listOf(
                        CustomProperty("nombre", user.name),
                        CustomProperty("reference", amount.reference),
                        CustomProperty("rechargeBalance", amount.amount.toFloat().round(2)),
                        CustomProperty("promotionBalance", amount.gifBalance.toFloat().round(2)),
                        CustomProperty("currentBalance", amount.lastBalance.toFloat().round(2)),
                    ),
                    template = 124073866895L,
                    message = Message(user.email)

                )
            )
            // Success depends only on the HTTP status; the response body is never read.
            if (response.isSuccessful) {
                // Callers comparing this payload must match the literal "succes" exactly as
                // spelled here.
                ServerResponse("succes", ServerResponse.ServerCode.HTTP_OK)
            } else {
                // A non-2xx status and a thrown exception both return the payload "error" with
                // HTTP_INTERNAL_SERVER_ERROR, so they are indistinguishable to the caller.
                ServerResponse("error", ServerResponse.ServerCode.HTTP_INTERNAL_SERVER_ERROR)
            }
        } catch (e: Exception) {
            ServerResponse("error", ServerResponse.ServerCode.HTTP_INTERNAL_SERVER_ERROR)
        }
    }
}
