/*
 * Declares remote user account calls: sign-up, login and logout, profile update, and password
 * change, recovery and reset. It also covers account deletion, email verification, social login
 * steps, cipher data and receipt sending. Every call suspends and returns a ServerResponse, so
 * callers read the outcome from its serverCode and cast its untyped data. Many calls share the
 * device fields idDispositivo, nombreDispositivo and so, and several pass a hashed password
 * alongside llaveCifrado.
 */
package com.alreto.intermedio.data.source

import com.alreto.intermedio.domain.Amount
import com.alreto.intermedio.domain.SocialData
import com.alreto.intermedio.domain.User

interface UserRemoteDataSource {
    suspend fun signUp(user: User, pass: String): ServerResponse
    /**
     * Takes both the plain pass and hashedPass, together with llaveCifrado and the device fields.
     */
    suspend fun doIntermedioLogin(
        email: String,
        pass: String,
        hashedPass: String,
        llaveCifrado: String,
        idDispositivo: String,
        nombreDispositivo: String,
        so: String
    ): ServerResponse

    suspend fun updateUserProfile(user: User): ServerResponse
    suspend fun doOmnicanalLogout(idcsUrl: String, idToken: String): ServerResponse
    suspend fun changeIntermedioUserPassword(
        email: String,
        currentHashedPass: String,
        newHashedPass: String,
        llaveCifrado: String,
        idDispositivo: String,
        nombreDispositivo: String,
        so: String
    ): ServerResponse

    /**
     * doIDPRequest, doOmnicanalLogout and getAuthorizationData each take an idcsUrl, and
     * doIDPRequest and getAuthorizationData also take idcsClientId.
     */
    suspend fun doIDPRequest(
        idcsUrl: String,
        idcsClientId: String,
        socialData: SocialData,
        token: String
    ): ServerResponse

    suspend fun getUserById(idUser: String): ServerResponse
    suspend fun deleteUserAccount(
        email: String,
        currentHashedPass: String,
        llaveCifrado: String,
        idDispositivo: String,
        nombreDispositivo: String,
        so: String
    ): ServerResponse

    suspend fun requestPasswordRecovery(
        email: String,
        idDispositivo: String,
        nombreDispositivo: String,
        so: String
    ): ServerResponse

    /**
     * Unlike the other calls, this one names its device fields deviceId, deviceName and os. It
     * also takes password with llave rather than a hashed password with llaveCifrado.
     */
    suspend fun requestPasswordReset(
        token: String,
        password: String,
        llave: String,
        deviceId: String,
        deviceName: String,
        os: String
    ): ServerResponse

    suspend fun requestEmailVerificationCode(email: String): ServerResponse
    suspend fun registerSocialUser(
        userData: String,
        requestState: String,
        group: String,
        authorization: String
    ): ServerResponse

    suspend fun getSession(
        code: String,
        group: String,
        idDispositivo: String,
        nombreDispositivo: String,
        so: String
    ): ServerResponse

    suspend fun getSocialToken(): ServerResponse
    suspend fun getAuthorizationData(
        idcsUrl: String,
        idcsClientId: String,
        loginRedirectUri: String
    ): ServerResponse

    suspend fun getLoginSocialData(
        loginCtx: String,
        signature: String,
        socialNetworkName: String
    ): ServerResponse

    suspend fun requestCipherData(): ServerResponse
    /**
     * idPais is the only Int parameter among these calls; emailCode is passed alongside the hashed
     * password and llaveCifrado.
     */
    suspend fun signUpUserOmnicanal(
        user: User,
        hashedPass: String,
        llaveCifrado: String,
        emailCode: String,
        idDispositivo: String,
        nombreDispositivo: String,
        so: String,
        idPais: Int
    ): ServerResponse
    suspend fun sendReceiptElmemex(user: User, amount: Amount): ServerResponse
}
