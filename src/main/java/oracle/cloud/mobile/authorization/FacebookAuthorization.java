package oracle.cloud.mobile.authorization;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.Profile;
import com.facebook.ProfileTracker;
import com.facebook.login.LoginResult;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.cloud.mobile.customcode.GenericCustomCodeClientCallBack;
import oracle.cloud.mobile.exception.ServiceProxyException;
import oracle.cloud.mobile.logger.Logger;
import oracle.cloud.mobile.mobilebackend.MobileBackend;
import oracle.cloud.mobile.network.NetworkHelper;
import oracle.cloud.mobile.rest.RestClient;
import oracle.cloud.mobile.rest.RestRequest;
import oracle.cloud.mobile.utils.ModuleList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A <code>FacebookAuthorization</code> class implements user authorization methods.
 * This is a facade class which intercepts all the access requests and
 * delegates to appropriate internal classes.
 *
 */
public class FacebookAuthorization implements SocialAuthorizationAgent {
    // handles social authentication.
    private FacebookAuthService facebookAuthService;
    // the logger tag
    private static final String TAG = FacebookAuthorization.class.getSimpleName();
    // the Basic authorization.
    private BasicAuthorization basicAuthorization;
    /**
     * Only authenticateAnonymous sets this, and nothing here sets it back, logout included. While
     * it is true, headers and the current user come from basicAuthorization.
     */
    private boolean isAnonymousAuthentication = false;
    // The mobile backend configuration.
    private MobileBackend mobileBackend;
    // the user.
    private User mUser;
    // The social configuration parameters.
    private SocialConfig socialConfig;
    // Access token to fetch Facebook artefacts.
    private AccessToken accessToken;
    // The generic client callback for Facebook login SDK.
    private FacebookCallback<LoginResult> clientCallback;
    // the rest client.
    private RestClient mClient;

    /**
     * Constructor for Facebook Authorization.
     *
     * @param mobileBackend The Mobile backend configuration object.
     */
    public FacebookAuthorization(MobileBackend mobileBackend) {
        this.mobileBackend = mobileBackend;
        String authType = mobileBackend.getConfig().getAuthType();
        // The auth type from the backend config is copied into socialConfig. It is later sent as
        // the social identity provider header.
        socialConfig = new SocialConfig(mobileBackend.getConfig());
        socialConfig.setAuthType(authType);
        // NetworkHelper gets the URL and timeouts as they are now. Later timeout setters change
        // only socialConfig, which affects custom code requests built with default timeouts.
        NetworkHelper.init(socialConfig.getUrl(), socialConfig.getConnectionTimeout(),
               socialConfig.getSocketTimeOut());
        facebookAuthService = new FacebookAuthService(socialConfig, mobileBackend);
    }

    /**
     * This api is used to authenticate an anonymous user using basic authentication.
     *
     * @param applicationContext The application context.
     * @param callback           The handler for the authentication completion.
     *                           If there was an error the exception will not be null and the user can assume that the login failed.
     */
    @Override
    public void authenticateAnonymous(Context applicationContext, AuthorizationCallback callback) {
        isAnonymousAuthentication = true;
        basicAuthorization = new BasicAuthorization(mobileBackend);
        basicAuthorization.authenticateAnonymous(applicationContext, callback);
        return;
    }

    /**
     *Setup the service.
     * @param context
     * @param callback
     */
    @Override
    public void setup(Context context, FacebookCallback<LoginResult> callback) {
        // The SDK is given this class's own callback, which loads email and profile into mUser and
        // then forwards to clientCallback. clientCallback therefore has to be set before any login
        // result arrives.
        facebookAuthService.setup(context, this.callback);
        this.clientCallback = callback;
    }

    /**
     * Authenticate from this fragment.
     * @param fragment
     */
    @Override
    public void authenticateSocial(Fragment fragment) {
        facebookAuthService.authenticateSocial(fragment);
    }

    /**
     * Authenticate activity.
     * @param activity
     */
    @Override
    public void authenticateSocial(Activity activity) {
        facebookAuthService.authenticateSocial(activity);
    }

    /**
     * scopes.
     * @param commanDelimitedScopes
     */
    @Override
    public void setScopes(String commanDelimitedScopes) {
        // Scopes are read at each login, so call this before authenticateSocial for it to take
        // effect.
        socialConfig.setScopes(commanDelimitedScopes);
    }

    /**
     * Inform if there is a publish permission.
     * @param publishPermissions
     */
    @Override
    public void setPublishAuthenticationMode(boolean publishPermissions) {
        // When read mode is also on, FacebookAuthService uses a read login and this flag has no
        // effect.
        socialConfig.setLoginWithPublishPermission(publishPermissions);
    }

    /**
     * Inform if there is a read permission.
     * @param readPermission
     */
    @Override
    public void setReadAuthenticationMode(boolean readPermission) {
        socialConfig.setLoginWithReadPermission(readPermission);
    }

    /**
     * log out
     *
     * @param callback
     */
    @Override
    public void logout(AuthorizationCallback callback) {
        // The cached user is cleared before the SDK logout and stays cleared even if that logout
        // reports an error.
        mUser = null;
        facebookAuthService.logout(callback);
    }

    /**
     * logout.
     * @param applicationContext
     * @param callback
     */
    @Override
    public void logout(Context applicationContext, AuthorizationCallback callback) {
        logout(callback);
    }

    /**
     * Getter method for callback manager.
     *
     * @return callbackManager
     */
    @Override
    public CallbackManager getCallBackManager() {
        return facebookAuthService.getCallBackManager();
    }

    /**
     * isAuthorized.
     *
     */
    @Override
    public boolean isAuthorized() {
        // The result is true only when the SDK holds both a current token and a current profile.
        return facebookAuthService != null ? facebookAuthService.isAuthorized() : true;
    }

    /**
     * Get the http headers for request.
     * @return
     */
    @Override
    public Map<String, String> getHTTPHeaders() {
        Map<String, String> headers = new HashMap<String, String>();

        // The current SDK token is read on every call so a refreshed token is picked up. In
        // anonymous mode the basic auth headers are returned unchanged instead.
        accessToken = AccessToken.getCurrentAccessToken();
        if(isAnonymousAuthentication) {
            return basicAuthorization.getHTTPHeaders();
        }
        // Social requests send the anonymous key as Basic auth and the Facebook token in its own
        // header, alongside the backend id and provider name.
        headers.put("Authorization", "Basic " + socialConfig.getAnonToken());
        headers.put("Oracle-Mobile-Backend-Id", socialConfig.getBackendId());
        headers.put("Oracle-Mobile-Social-Identity-Provider", socialConfig.getAuthType());
        if (accessToken != null) {
            headers.put("Oracle-Mobile-Social-Access-Token", accessToken.getToken());
        }
        headers.put(ModuleList.getKey(), ModuleList.getTrackHeaderValue(TAG));
        return headers;
    }

    /**
     * validate the token.
     * @return
     */
    @Override
    public boolean validateToken(boolean throwError) {
        // Returns true when there is no current token or it has expired, and false only for a
        // present, unexpired token. throwError is not used.
        accessToken = AccessToken.getCurrentAccessToken();
        if (accessToken != null) {
            return accessToken.isExpired();
        }
        return true;
    }

    /**
     * Refresh the token.
     * @param rCallback
     */
    @Override
    public void refreshTokenAsync(RefreshTokenCallback rCallback) {
        facebookAuthService.refreshTokenAsync(rCallback);
    }

    /**
     * Refresh token.
     * @param rCallback
     */
    @Override
    public void refreshToken(RefreshTokenCallback rCallback) {
        facebookAuthService.refreshToken(rCallback);
    }

    /**
     * Get the current user.
     * @return
     */
    @Override
    public User getCurrentUser() {
        if(isAnonymousAuthentication) {
            mUser = basicAuthorization.getCurrentUser();
        }
        return mUser;
    }

    /**
     * Fetch the Facebook user.
     * @param callback
     * @param fields
     */
    @Override
    public void fetchCurrentUser(GraphRequest.GraphJSONObjectCallback callback, String fields) {
        Logger.debug(TAG, "Fetching user details with the current access token");
        // Uses the SDK token current at call time. When fields is given, for example "email,name",
        // it is sent as the Graph "fields" parameter.
        GraphRequest request = GraphRequest.newMeRequest(AccessToken.getCurrentAccessToken(), callback);

        if (fields != null) {
            Bundle params = new Bundle();
            params.putString("fields", fields);
            request.setParameters(params);
        }
        request.executeAsync();
    }

    /**
     * Invoke custom code.
     * @param requestCallback
     * @param jsonBody
     * @param customCodeName
     * @param httpMethod
     */
    @Override
    public void invokeCustomCodeJSONRequest(
            GenericCustomCodeClientCallBack requestCallback,
            final JSONObject jsonBody,
            String customCodeName,
            RestClient.HttpMethod httpMethod) {

        // -1 for both timeouts selects the timeouts held in socialConfig.
        RestRequest request = getRestRequestObject(customCodeName, jsonBody, httpMethod, -1, -1);
        request.setAsync(true, requestCallback);
        mClient.executeRequest(request);
    }

    /**
     * Invoke custom code.
     * @param requestCallback
     * @param jsonBody
     * @param customCodeName
     * @param httpMethod
     * @param connectionTimeout
     * @param socketTimeOut
     */
    public void invokeCustomCodeJSONRequest(
            GenericCustomCodeClientCallBack requestCallback,
            JSONObject jsonBody,
            String customCodeName,
            RestClient.HttpMethod httpMethod, int connectionTimeout, int socketTimeOut) {

        RestRequest request = getRestRequestObject(customCodeName, jsonBody, httpMethod, connectionTimeout, socketTimeOut);
        request.setAsync(true, requestCallback);
        mClient.executeRequest(request);
    }

    /**
     * Gets rest request object.
     *
     * @param customCodeName  the custom code name
     * @param jsonBody       the json body
     *
     * @return RestRequest object
     */
    private RestRequest getRestRequestObject(
            String customCodeName,
            JSONObject jsonBody,
            RestClient.HttpMethod httpMethod, int connectionTimeout, int socketTimeOut) {
        // A new RestClient is made for each request and kept in mClient, which the caller executes
        // right after. mClient is null until a request has been built.
        mClient = new RestClient();
        Map<String, String> headers = getHTTPHeaders();
        // This replaces the tracking header from getHTTPHeaders so custom code calls are tracked
        // under the callback class name.
        headers.put(ModuleList.getKey(), ModuleList.getTrackHeaderValue(GenericCustomCodeClientCallBack.class.getSimpleName()));
        StringBuffer mPath = new StringBuffer();
        // For customCodeName "orders" the path becomes the configured URL followed by
        // "/mobile/custom/orders".
        mPath.append(socialConfig.getUrl() + "/mobile/custom/");
        mPath.append(customCodeName);
        RestRequest request = new RestRequest(mPath.toString(), httpMethod);
        request.addHeaders(headers);
        // GET never carries a body. Other methods send one only when the JSON has at least one
        // key, so an empty object sends no body.
        if (!httpMethod.name().equals(RestClient.HttpMethod.GET.name())) {
            if (jsonBody != null && jsonBody.length() > 0) {
                String requestBody = (!(jsonBody instanceof JSONObject)) ? jsonBody.toString() : JSONObjectInstrumentation.toString(jsonBody);
                request.setRequestBody(requestBody);
            }
        }

        // Only the pair (-1, -1) selects config defaults. If just one is -1, both given values are
        // used as they are.
        if (socketTimeOut == -1 && connectionTimeout == -1) {
            request.setConnectionTimeout(socialConfig.getConnectionTimeout());
            request.setSocketTimeout(socialConfig.getSocketTimeOut());
        } else {
            request.setConnectionTimeout(connectionTimeout);
            request.setSocketTimeout(socketTimeOut);
        }
        return request;
    }

    // unsupported method.
    @Override
    public void fetchCurrentUser(UserRegistrationCallback callback) {
        // The unsupported call is reported through the callback with a null user; a null callback
        // only gets the log entry.
        String message = "This method cannot be called with Facebook Authorization";
        Logger.error(TAG, message);
        if (callback != null) {
            callback.onComplete(new ServiceProxyException(message), null);
        }
    }

    /**
     * Unsupported method.
     * @param applicationContext
     * @param username
     * @param password
     * @param callback
     */
    @Override
    public void authenticate(Context applicationContext, String username, String password, AuthorizationCallback callback) {
        String message = "This method cannot be called with Facebook Authorization";
        Logger.error(TAG, message);
        if (callback != null) {
            callback.onCompletion(new ServiceProxyException(message));
        }
    }

    // sets the authentication type.
    @Override
    public void setAuthType(AuthType authType) {
        socialConfig.setAuthType(authType.toString());
    }

    // sets the network connection timeout.
    @Override
    public void setNetworkConnectionTimeout(int timeout) {
        socialConfig.setConnectionTimeout(timeout);
    }

    // sets the network socket timeout.
    public void setNetworkSocketTimeout(int timeout) {
        socialConfig.setSocketTimeOut(timeout);
    }

    /**
     * Authentication is not supported.
     * @param flag
     */
    private void authenticateSSO(final Activity activity, boolean flag,
                                 final AuthorizationCallback authorizationCallback) {
        String message = "This method cannot be called with Facebook Authorization";
        Logger.error(TAG, message);
        if (authorizationCallback != null) {
            authorizationCallback.onCompletion(new ServiceProxyException(message));
        }
    }

    /**
     * Authentication using token exchange is not supported.
     * @param applicationContext
     * @param token
     * @param callback
     */
    @Override
    public void authenticateUsingTokenExchange(Context applicationContext,
                                               String token, AuthorizationCallback callback) {
        String message = "This method cannot be called with Facebook Authorization";
        Logger.error(TAG, message);
        if (callback != null) {
            callback.onCompletion(new ServiceProxyException(message));
        }
    }

    /**
     * Private methods. Not supported in Facebook authorization
     * @param fromActivity
     * @param flag
     * @return
     */
    private ServiceProxyException authenticateSSO(Activity fromActivity, boolean flag) {
        String message = "This method cannot be called with Facebook Authorization";
        Logger.error(TAG, message);
        return null;
    }

    /**
     * Returns the Authorization header value.
     * @return
     */
    @Override
    public String getAccessToken() {
        String token = null;
        // Returns the whole Authorization header value, scheme included, such as "Basic " plus the
        // anonymous key. In anonymous mode it is whatever basicAuthorization puts under that key.
        Map<String, String> hmap = getHTTPHeaders();
        if (hmap != null) {
            token = hmap.get("Authorization");
        }
        return token;
    }

    /**
     * Not supported in Facebook authorization
     * @param applicationContext
     * @param authinticationTocken
     * @param singleSignOn
     * @param cb
     */
    @Override
    public void authenticateUsingTokenExchange(Context applicationContext,
                                               String authinticationTocken, boolean singleSignOn, AuthorizationCallback cb) {
        String message = "This method cannot be called with Facebook Authorization";
        Logger.error(TAG, message);
        if (cb != null) {
            cb.onCompletion(new ServiceProxyException(message));
        }
    }

    /**
     * Not supported in Facebook authorization
     * @param applicationContext
     * @return
     */
    @Override
    public boolean loadSSOTokenExchange(Context applicationContext) {
        String message = "This method cannot be called with Facebook Authorization";
        Logger.error(TAG, message);
        return false;
    }

    /**
     * Not supported in Facebook authorization
     * @param applicationContext
     * @return
     */
    @Override
    public boolean clearSSOTokenExchange(Context applicationContext) {
        String message = "This method cannot be called with Facebook Authorization";
        Logger.error(TAG, message);
        return false;
    }

    /**
     * Update the properties.
     * @param profile
     */
    private void updateUserProperties(Profile profile, String email) {
        Map<String, Object> userProperties = new HashMap<String, Object>();
        // The property map and the User fields carry the same values. The user id comes from the
        // current SDK token, not from the profile.
        userProperties.put("firstName", profile.getFirstName());
        userProperties.put("lastName", profile.getLastName());
        userProperties.put("userid", AccessToken.getCurrentAccessToken().getUserId());
        userProperties.put("email", email);
        mUser = new User(AccessToken.getCurrentAccessToken().getUserId(), userProperties);
        mUser.setFirstName(profile.getFirstName());
        mUser.setLastName(profile.getLastName());
        mUser.setUserId(AccessToken.getCurrentAccessToken().getUserId());
        mUser.setEmail(email);
        Logger.debug(TAG, "facebook email :." + email);
    }

    /**
     * Update user.
     *
     * @param callback
     * @param userProperties
     */
    private void updateUser(UserRegistrationCallback callback, Map<String, Object> userProperties) {
    }

    /**
     * unsuppoprted methods
     * @return
     */
    @Override
    public List getTestUsers() {
        return null;
    }

    /**
     * unsupported method for testing password.
     * @return
     */
    @Override
    public List getTestUserPasswords() {
        return null;
    }

    /**
     * Getter method for token type.
     *
     * @return token type as String
     */
    public String getTokenType() {
        return "Bearer";
    }

    /**
     * The login callback that fetches user information and forwards the result to the client callback.
     */
    private FacebookCallback<LoginResult> callback = new FacebookCallback<LoginResult>() {

        @Override
        public void onSuccess(final LoginResult loginResult) {
            // executeAsync returns before the Graph response arrives, so clientCallback.onSuccess
            // below runs before mUser is built. getCurrentUser can still return null or the
            // previous user right after success.
            GraphRequest request = GraphRequest.newMeRequest(
                            AccessToken.getCurrentAccessToken(),
                            new GraphRequest.GraphJSONObjectCallback() {
                                @Override
                                public void onCompleted(
                                        JSONObject object,
                                        GraphResponse response) {
                                    Log.v("LoginActivity", response.toString());
                                    String emailId = null;
                                    try {
                                        // When the response has no email, getString throws and
                                        // emailId stays null; the user is still built, with a null
                                        // email.
                                        if (object != null) {
                                            emailId = object.getString("email");
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                    // If the profile is not loaded yet, the user is built from the
                                    // first profile change, and the tracker stops itself after
                                    // that one change.
                                    if (Profile.getCurrentProfile() == null) {
                                        final String email_f = emailId;
                                        final ProfileTracker profileTrackers =
                                                new ProfileTracker() {

                                                    @Override
                                                    protected void onCurrentProfileChanged(Profile oldProfile, Profile newProfile) {
                                                        stopTracking();
                                                        Profile.setCurrentProfile(newProfile);
                                                        updateUserProperties(newProfile, email_f);
                                                    }
                                                };
                                    } else {

                                        // Getting the profile information
                                        Profile profile = Profile.getCurrentProfile();
                                        updateUserProperties(profile, emailId);
                                    }
                                }
                            });
            Bundle parameters = new Bundle();
            // Only email is asked for here; first and last name come from the SDK Profile.
            parameters.putString("fields", "email");
            request.setParameters(parameters);
            request.executeAsync();

            clientCallback.onSuccess(loginResult);
        }

        @Override
        public void onCancel() {
            // Cancel and error are passed straight through, with no user built and mUser left as
            // it was.
            clientCallback.onCancel();
        }

        @Override
        public void onError(FacebookException error) {
            clientCallback.onError(error);
        }
    };

}
