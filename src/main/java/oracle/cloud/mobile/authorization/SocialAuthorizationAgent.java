/*
 * Declares the social sign-in contract on top of AuthorizationAgent, tied to the Facebook SDK. It
 * covers setup with a login callback and sign-in started from either a fragment or an activity. It
 * also covers the requested scopes, the read or publish mode, the CallbackManager that takes
 * activity results, and a Graph request for the current user.
 */
package oracle.cloud.mobile.authorization;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.GraphRequest;
import com.facebook.login.LoginResult;

/** An authorization agent that signs in through a social identity provider's SDK. */
public interface SocialAuthorizationAgent extends AuthorizationAgent {
    void setup(Context context, FacebookCallback<LoginResult> callback);

    void authenticateSocial(Fragment fragment);

    void authenticateSocial(Activity activity);

    void setScopes(String commaDelimitedScopes);

    void setPublishAuthenticationMode(boolean publishPermissions);

    void setReadAuthenticationMode(boolean readPermission);

    CallbackManager getCallBackManager();

    boolean isAuthorized();

    void fetchCurrentUser(GraphRequest.GraphJSONObjectCallback callback, String fields);
}
