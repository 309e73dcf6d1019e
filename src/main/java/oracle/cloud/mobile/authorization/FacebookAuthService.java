package oracle.cloud.mobile.authorization;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookSdk;
import com.facebook.Profile;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Arrays;
import java.util.List;

import oracle.cloud.mobile.exception.ServiceProxyException;
import oracle.cloud.mobile.logger.Logger;
import oracle.cloud.mobile.mobilebackend.MobileBackend;

/**
 * Internal class for processing user authentication.
 * This is internal http api to authenticate with Facebook Auth Mechanism.
 */
public class FacebookAuthService {
    // logger tag
    private final String TAG = FacebookAuthService.class.getSimpleName();
    // the login manager.
    private LoginManager loginManager;
    // This stores the callback for packaged Facebook login.
    private CallbackManager callbackManager;
    // The mobile backend.
    private MobileBackend mobileBackend;
    // The social configuration parameters.
    private SocialConfig socialConfig;
    private AccessToken accessToken;
    private Activity mActivity = null;
    private Fragment mFragment = null;
    private List<String> mPermissions;

    /**
     * The default contructor.
     * @param socialConfig
     */
    public FacebookAuthService(SocialConfig socialConfig, MobileBackend mobileBackend) {
        this.socialConfig = socialConfig;
        this.mobileBackend = mobileBackend;
        Logger.debug(TAG, "Facebook Auth Service constructor.");
    }

    /**
     * Log the user out. A completion handler must be provided for the
     * SDK to return the result of the logout and provide a status.
     *
     * @param callback The handler for the logout completion.
     * If there was an error the exception will not be null.
     * In addition, the user will not have been logged out from this SDK.
     */
    void logout(final AuthorizationCallback callback) {
        // If setup has not run, loginManager is still null and the resulting exception is reported
        // through the callback instead of being thrown.
        try {
            loginManager.logOut();
            callback.onCompletion(null);
        } catch(Exception e) {
            callback.onCompletion(new ServiceProxyException(e.getMessage()));
        }
    }

    /**
     * Setup FacebookCallback.
     * @param applicationContext
     * @param clientCallback
     */
    public void setup(Context applicationContext, FacebookCallback<LoginResult> clientCallback) {
        // The application id is set before the SDK is initialised, and both happen before any
        // other SDK call in this method.
        FacebookSdk.setApplicationId(socialConfig.getAppID());
        FacebookSdk.sdkInitialize(applicationContext);
        callbackManager = CallbackManager.Factory.create();
        accessToken = AccessToken.getCurrentAccessToken();
        if (accessToken != null) {
            Logger.debug(TAG, "Facebook access token is set");
        } else {
            Logger.debug(TAG, "Facebook access token is null");
        }
        loginManager = LoginManager.getInstance();
        // Login results reach clientCallback only through callbackManager, so the host has to pass
        // its activity results to getCallBackManager().
        loginManager.registerCallback(callbackManager, clientCallback);
        // With no scopes, mPermissions stays null, but the callback is already registered, so
        // later logins still work because they read scopes through getPermissions.
        if (socialConfig.getScopes() == null) {
            Logger.debug(TAG, "scopes can not be null.");
            return;
        }
        mPermissions = Arrays.asList(socialConfig.getScopesArray());

    }

    /**
     * Get the scopes.
     * @return
     */
    List<String> getPermissions() {
        // Scopes are read again on every call, so a setScopes made after setup still applies to
        // the next login. mPermissions is not used here.
        return Arrays.asList(socialConfig.getScopesArray());
    }

    /**
     * Authenticate for the given fragment.
     * @param fragment
     */
    void authenticateSocial(Fragment fragment) {
        // Only one of fragment and activity is kept at a time, so refreshToken can repeat the
        // login with the caller used last.
        mFragment = fragment;
        mActivity = null;
        // Read mode takes priority; a publish login is used only when read mode is off.
        if (socialConfig.isLoginWithReadPermission()) {
            loginManager.logInWithReadPermissions(fragment, getPermissions());
        } else {
            loginManager.logInWithPublishPermissions(fragment, getPermissions());
        }
    }

    /**
     * Authenticate for the given activity.
     * @param activity
     */
    void authenticateSocial(Activity activity) {
        mActivity = activity;
        mFragment = null;

        if (socialConfig.isLoginWithReadPermission()) {
            loginManager.logInWithReadPermissions(activity, getPermissions());
        } else {
            loginManager.logInWithPublishPermissions(activity, getPermissions());
        }
    }

    /**
     * check if the authorization is active or expired.
     * @return boolean
     */
    boolean isAuthorized() {
        // if access token and profile are null
        if ((AccessToken.getCurrentAccessToken() == null) || (Profile.getCurrentProfile() == null)) {
            return false;
        }
        return true;
    }

    /**
     * Refresh token.
     * @param rCallback
     */
    void refreshTokenAsync(RefreshTokenCallback rCallback) {
        // The refresh is posted to the UI thread of the stored activity, or of the fragment's host
        // activity when login went through a fragment. rCallback is not called here.
        if (mActivity != null) {

            mActivity.runOnUiThread(new Runnable() {
                public void run() {
                    AccessToken.refreshCurrentAccessTokenAsync();
                }
            });
        } else if (mFragment != null) {
            mFragment.getActivity().runOnUiThread(new Runnable() {
                public void run() {
                    AccessToken.refreshCurrentAccessTokenAsync();
                }
            });
        }
    }

    /**
     * refresh token.
     * @param rCallback
     */
    void refreshToken(RefreshTokenCallback rCallback) {
        // This runs a new interactive login with the last caller. Before any authenticateSocial
        // call it only logs.
        if (mActivity == null && mFragment == null) {
            Logger.error(TAG, "Unable to refresh the token because it has not been fetched during this session");
            return;
        }
        if (mActivity != null) {
            authenticateSocial(mActivity);
        } else {
            authenticateSocial(mFragment);
        }
    }

    /**
     * Get the calback manager.
     * @return callbackManager
     */
    CallbackManager getCallBackManager() {
        return this.callbackManager;
    }
};
