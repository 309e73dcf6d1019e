/*
 * Manages the signed-in user across the device store and the server. Login, sign-up, password
 * change, account deletion and the social login steps go to the remote source, while the user is
 * saved, read, updated and cleared in the local source. Most remote calls return the raw
 * ServerResponse; a few unpack response.data into a Pair whose first element is the server's code.
 * Login does not store the returned user, so calling saveLoggedInUser is left to the caller.
 * Background syncing is started through the injected UserSynchronizerInterface.
 */
package com.alreto.intermedio.data.repository

import com.alreto.intermedio.data.source.ServerResponse
import com.alreto.intermedio.data.source.UserLocalDataSource
import com.alreto.intermedio.data.source.UserRemoteDataSource
import com.alreto.intermedio.domain.Amount
import com.alreto.intermedio.domain.SocialData
import com.alreto.intermedio.domain.User

/*
 * Repositorio intermedio encargado de gestionar el usuario en nuestra app.
 */
class UserRepository(
    private val localDataSource: UserLocalDataSource,
    private val remoteDataSource: UserRemoteDataSource,
    private val userSynchronizer: UserSynchronizerInterface
) {

    interface UserSynchronizerInterface {
        /**
         * Implemented elsewhere; launchSyncronizer below only forwards to it.
         */
        fun launchSyncronizer(isEnabled: Boolean, backoffDelay: Int)
    }

    fun launchSyncronizer(isEnabled: Boolean, backoffDelay: Int) =
        userSynchronizer.launchSyncronizer(isEnabled, backoffDelay)

    suspend fun getUser(): User? = localDataSource.getUser()

    /**
     * Same local read as getUser.
     */
    suspend fun getLoggedInUser(): User? = localDataSource.getUser()

    suspend fun saveLoggedInUser(user: User) = localDataSource.saveLoggedInUser(user)

    /**
     * Keeps the user the server side saved on the device; nothing is sent to the server here.
     */
    suspend fun signUpUser(user: User) = localDataSource.saveLoggedInUser(user)

    suspend fun updateUser(user: User) = localDataSource.updateUser(user)

    /**
     * Clears the user only on the device; doOmnicanalLogout is the separate server-side call.
     */
    suspend fun doIntermedioLogout() = localDataSource.doLogout()

    /**
     * The first element is the server's header code. A failed call carries no pair, so it comes
     * back as an empty code and no user.
     */
    suspend fun doIntermedioLogin(
        email: String,
        pass: String,
        hashedPass: String,
        llaveCifrado: String,
        idDispositivo: String,
        nombreDispositivo: String,
        so: String
    ): Pair<String, User?> {
        val response = remoteDataSource.doIntermedioLogin(
            email, pass, hashedPass, llaveCifrado, idDispositivo, nombreDispositivo, so
        )
        // as? turns null or non-Pair data into Pair("", null) instead of throwing.
        @Suppress("UNCHECKED_CAST")
        return response.data as? Pair<String, User?> ?: Pair("", null)
    }

    /**
     * The plain current password is not sent; the server gets only the hashed ones. The user
     * returned is the one stored on the device.
     */
    suspend fun changeIntermedioUserPassword(
        email: String,
        currentPass: String,
        currentHashedPass: String,
        newHashedPass: String,
        llaveCifrado: String,
        idDispositivo: String,
        nombreDispositivo: String,
        so: String
    ): Pair<String, User> {
        val response = remoteDataSource.changeIntermedioUserPassword(
            email, currentHashedPass, newHashedPass, llaveCifrado, idDispositivo, nombreDispositivo, so
        )
        // data must be a String, or this throws. If no user is stored, a new User carrying only
        // the e-mail is returned.
        return Pair(response.data as String, localDataSource.getUser() ?: User(email = email))
    }

    /**
     * The server answers with the new user's id, which is set on the user that was sent.
     */
    suspend fun signUpUser(
        user: User,
        hashedPass: String,
        llaveCifrado: String,
        emailCode: String,
        idDispositivo: String,
        nombreDispositivo: String,
        so: String,
        idPais: Int
    ): Pair<String, User?> {
        val response = remoteDataSource.signUpUserOmnicanal(
            user, hashedPass, llaveCifrado, emailCode, idDispositivo, nombreDispositivo, so, idPais
        )
        // Here the second element is the new user's id; null or non-Pair data give code "" and no
        // id.
        @Suppress("UNCHECKED_CAST")
        val data = response.data as? Pair<String, String?> ?: Pair("", null)
        val (code, idUser) = data
        // With no id the returned user is null. An id of "42" gives user.copy(idUser = "42"); the
        // user passed in is left as it was.
        return Pair(code, idUser?.let { user.copy(idUser = it) })
    }

    suspend fun getUserById(idUser: String): Pair<String, User?> {
        // A hard cast, unlike login: null or non-Pair data throws instead of falling back to an
        // empty code.
        @Suppress("UNCHECKED_CAST")
        return remoteDataSource.getUserById(idUser).data as Pair<String, User?>
    }

    /**
     * Pair(codigo, valor) of the cipher key the passwords are encrypted with.
     */
    suspend fun requestCipherData(): Pair<String, String> {
        // Also a hard cast, so data that is not a Pair throws.
        @Suppress("UNCHECKED_CAST")
        return remoteDataSource.requestCipherData().data as Pair<String, String>
    }

    /**
     * Only the server is updated; updateUser is the separate step for the local copy.
     */
    suspend fun updateUserProfile(user: User): ServerResponse =
        remoteDataSource.updateUserProfile(user)

    /**
     * Server side only; the local user stays until doIntermedioLogout.
     */
    suspend fun deleteAccountOmnicanal(
        email: String,
        currentHashedPass: String,
        llaveCifrado: String,
        idDispositivo: String,
        nombreDispositivo: String,
        so: String
    ): ServerResponse = remoteDataSource.deleteUserAccount(
        email, currentHashedPass, llaveCifrado, idDispositivo, nombreDispositivo, so
    )

    suspend fun requestPasswordRecovery(
        email: String,
        idDispositivo: String,
        nombreDispositivo: String,
        so: String
    ): ServerResponse =
        remoteDataSource.requestPasswordRecovery(email, idDispositivo, nombreDispositivo, so)

    suspend fun requestPasswordReset(
        token: String,
        password: String,
        llave: String,
        deviceId: String,
        deviceName: String,
        os: String
    ): ServerResponse =
        remoteDataSource.requestPasswordReset(token, password, llave, deviceId, deviceName, os)

    suspend fun requestEmailVerificationCode(email: String): ServerResponse =
        remoteDataSource.requestEmailVerificationCode(email)

    /**
     * Ends the session for idToken at idcsUrl; the local user is not touched.
     */
    suspend fun doOmnicanalLogout(idcsUrl: String, idToken: String): ServerResponse =
        remoteDataSource.doOmnicanalLogout(idcsUrl, idToken)

    suspend fun doIDPRequest(
        idcsUrl: String,
        idcsClientId: String,
        socialData: SocialData,
        token: String
    ): ServerResponse = remoteDataSource.doIDPRequest(idcsUrl, idcsClientId, socialData, token)

    suspend fun getAuthorizationData(
        idcsUrl: String,
        idcsClientId: String,
        loginRedirectUri: String
    ): ServerResponse = remoteDataSource.getAuthorizationData(idcsUrl, idcsClientId, loginRedirectUri)

    suspend fun getLoginSocialData(
        loginCtx: String,
        signature: String,
        socialNetworkName: String
    ): ServerResponse = remoteDataSource.getLoginSocialData(loginCtx, signature, socialNetworkName)

    suspend fun getSocialToken(): ServerResponse = remoteDataSource.getSocialToken()

    suspend fun registerSocialUser(
        userData: String,
        requestState: String,
        group: String,
        authorization: String
    ): ServerResponse =
        remoteDataSource.registerSocialUser(userData, requestState, group, authorization)

    /**
     * A missing value is sent as an empty string.
     */
    suspend fun getSession(
        code: String?,
        group: String?,
        idDispositivo: String?,
        nombreDispositivo: String?,
        so: String?
    ): ServerResponse = remoteDataSource.getSession(
        code.orEmpty(), group.orEmpty(), idDispositivo.orEmpty(), nombreDispositivo.orEmpty(), so.orEmpty()
    )

    /**
     * Forwards user and amount to the remote receipt call and returns its response.
     */
    suspend fun SendReceipToEmail(user: User, amount: Amount): ServerResponse =
        remoteDataSource.sendReceiptElmemex(user, amount)
}
