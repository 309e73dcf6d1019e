package com.alreto.intermedio.data.server.datasources

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.login.LoginManager
import com.alreto.intermedio.data.source.FacebookRemoteDataSource
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class FacebookDataSource(private val fragment: Fragment) : FacebookRemoteDataSource {
    /**
     * This returns once the login flow is launched. The login result does not come back through
     * this call.
     */
    override suspend fun signIn() {
        LoginManager.getInstance()
            .logInWithReadPermissions(fragment, listOf("public_profile", "email"))
    }

    /**
     * Suspends until the Graph callback runs and resumes with the email, or "" when the email
     * is absent.
     */
    override suspend fun getUserEmail(): String = suspendCancellableCoroutine { coroutine ->
        val request: GraphRequest =
            GraphRequest.newMeRequest(AccessToken.getCurrentAccessToken()) { _, response ->
                coroutine.resume((response as GraphResponse).jsonObject?.optString("email", "") ?: "")
            }
        // Limits the Graph response to the email field.
        val parameters = Bundle()
        parameters.putString("fields", "email")
        request.parameters = parameters
        request.executeAsync()
    }

    override fun signOut() {
        // Logging out is skipped when there is no current token or it has expired.
        if (isSignedInWithFacebook()) doFacebookSignOut()
    }

    /**
     * Tells you if the user is already logged in with their Facebook credentials or not
     */
    private fun isSignedInWithFacebook(): Boolean {
        val accessToken = AccessToken.getCurrentAccessToken()
        return (accessToken != null && !accessToken.isExpired)
    }

    /**
     * Logs out from Facebook
     */
    private fun doFacebookSignOut() {
        LoginManager.getInstance().logOut()
    }
}
