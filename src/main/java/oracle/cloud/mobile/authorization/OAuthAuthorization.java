/*
 * Implements OAuth authorization for a mobile backend. The constructor builds an OAuthConfig from
 * the backend config and initializes the shared network helper, and each authenticate call
 * replaces the authService field with either a resource-owner (username/password) or a
 * client-credentials (anonymous) grant service. Most other methods read that field: token
 * validation and refresh use its authentication context, getHTTPHeaders builds the Authorization
 * header from its token, and the user and custom-code REST calls send those headers to the backend
 * URL. Before any authenticate call, several methods return false, null or an empty map, or report
 * an error through their callback. The SSO and token-exchange entry points only log and report
 * that they are unsupported.
 */
package oracle.cloud.mobile.authorization;

import oracle.cloud.mobile.authorization.basicauth.BasicAuthService.ServiceState;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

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
import oracle.cloud.mobile.rest.RestClientCallback;
import oracle.cloud.mobile.rest.RestRequest;
import oracle.cloud.mobile.rest.RestResponse;
import oracle.cloud.mobile.utils.ModuleList;
import oracle.idm.mobile.auth.OMAuthenticationContext;

import org.json.JSONException;
import org.json.JSONObject;

public class OAuthAuthorization implements AuthorizationAgent {
    private static final String TAG = "OAuthAuthorization";

    /**
     * Grant service from the most recent authenticate call; null until one is made. Each later
     * authenticate call replaces it rather than reusing it, so the token, auth context and users
     * read afterwards belong to the last flow started.
     */
    private BaseAuthService authService;

    private MobileBackend mobileBackend;

    /**
     * Shared configuration handed to every grant service built here. The authenticate and refresh
     * paths write the username and password into it before a grant runs, and the timeout setters
     * change what requests built later read.
     */
    private OAuthConfig oAuthConfig;

    /**
     * Replaced by a new RestClient in each user or custom-code request builder just before that
     * request is executed.
     */
    private RestClient mClient;

    /**
     * Copy of the resource-owner grant service's user, taken in refreshToken so its stored
     * credentials can be replayed.
     */
    private User mUser;

    public OAuthAuthorization(MobileBackend mobileBackend) {

        this.mobileBackend = mobileBackend;
        String authType = mobileBackend.getConfig().getAuthType();
        oAuthConfig = new OAuthConfig(mobileBackend.getConfig());
        // The auth type string is set on the config after construction. The shared NetworkHelper
        // is then initialized with this config's URL and timeouts; validateToken, refreshToken and
        // the user calls later read its singleton instance.
        oAuthConfig.setAuthType(authType);

        //Setup HTTP Client
        NetworkHelper.init(oAuthConfig.getUrl(), oAuthConfig.getConnectionTimeout(), oAuthConfig.getSocketTimeOut());
    }

    /**
     * This method authenticates the user using available factors.
     *
     *
     * @param callback Callback that provides the status of the Authorization
     */
    public void authenticate(Context context, AuthorizationCallback callback) {

        // Results arrive only through the callback, so a null callback is rejected by throwing
        // instead of being reported.
        if (callback == null) {
            throw new IllegalArgumentException("Callback can not be null for an Async call");
        }
        // Runs the resource-owner grant with whatever username and password the config already
        // holds, unlike the overload below, which sets them first.
        authService = new ResourceOwnerCredentialsGrantService(oAuthConfig); // default

        authService.authorize(context, callback);
    }

    /**
     * This method authenticates the user using the user name and password provided
     *
     * @param username
     * @param password
     * @param callback
     */
    @Override
    public void authenticate(Context context, String username, String password, AuthorizationCallback callback) {
        if (callback == null) {
            throw new IllegalArgumentException("Callback can not be null for an Async call");
        }

        // A null or empty username or password is reported through the callback, and authService
        // is left as it was.
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
            callback.onCompletion(new ServiceProxyException("User name or password is empty"));
            return;
        }

        //update user name and password.
        if (oAuthConfig != null) {
            // The credentials are stored on the shared config before the grant service is built so
            // that the grant reads them; refreshToken later writes replayed credentials back here
            // the same way.
            oAuthConfig.setUsername(username);
            oAuthConfig.setPassword(password);
        }
        authService = new ResourceOwnerCredentialsGrantService(oAuthConfig);

        // Unlike the no-credentials overload, this passes the application context rather than the
        // caller's context.
        authService.authorize(context.getApplicationContext(), callback);
    }

    @Override
    public void authenticateUsingTokenExchange(final Context context, final String samlToken, final AuthorizationCallback callback) {
        // Token exchange is unsupported here: the call logs and reports an error through a
        // non-null callback, and a null callback is silently ignored.
        Logger.error(TAG, "This method cannot go with OAuth Authorization");
        if (callback != null) {
            callback.onCompletion(new ServiceProxyException("This method cannot go with OAuth Authorization"));
        }
    }

    /**
     * Both private SSO helpers only log. This one reports an error through the callback; the
     * overload below returns null, so its caller gets no exception object.
     */
    private void authenticateSSO(final Activity activity, final boolean endPointURLUpdated, final AuthorizationCallback callback) {
        Logger.error(TAG, "This method cannot go with OAuth Authorization");
        if (callback != null) {
            callback.onCompletion(new ServiceProxyException("This method cannot go with OAuth Authorization"));
        }
    }

    private ServiceProxyException authenticateSSO(Activity activity, boolean endPointURLUpdated) {
        Logger.error(TAG, "This method cannot go with OAuth Authorization");
        return null;
    }

    /**
     * This method authenticates the Anonymous users using available factors.
     * @param callback Callback that provides the status of the Authorization
     */
    @Override
    public void authenticateAnonymous(Context context, AuthorizationCallback callback) {

        if (callback == null) {
            throw new IllegalArgumentException("Callback can not be null for an Async call");
        }
        // The client-credentials grant is used for anonymous access; refreshToken recognizes this
        // type and re-runs it without any stored user credentials.
        authService = new ClientCredentialsGrantService(oAuthConfig); // for anonymous

        authService.authorize(context, callback);
    }

    /**
     * This method logs out the user through the current auth service.
     * @param callback
     */
    @Override
    public void logout(AuthorizationCallback callback) {
        // With no earlier authenticate call there is no service to log out of; the callback gets an error.
        if (authService == null) {
            if (callback != null) {
                callback.onCompletion(new ServiceProxyException("Authorization module is not yet initialized"));
            }
            return;
        }
        // Logout is delegated to the grant service from the latest authenticate call. authService
        // is not cleared here, so later calls still see that service.
        authService.logout(callback);
    }

    /**
     * Invoke this method to validate if current Access token is valid. If access token is not valid and if "autoRefresh"
     * is true, then an automatic call to refresh the token is made.
     * @param autoRefresh
     * @return
     */
    @Override
    public boolean validateToken(boolean autoRefresh) {
        // Stays false on every path that finds no authentication context.
        boolean isValid = false;

        NetworkHelper instance = NetworkHelper.getInstance();
        // Reachability is read once, before anything else; it decides both which validity check
        // runs and whether a refresh may be attempted.
        boolean hostReachable = instance.isHostReachable();

        // The autoRefresh flag only changes the log line here; its real effect is in the final
        // refresh condition.
        if (autoRefresh) {
            Logger.debug(TAG, "auto refresh is true.");
        } else {
            Logger.debug(TAG, "auto refresh is false.");
        }

        // Before any authenticate call, or with no authentication context yet, the token counts
        // as invalid.
        OMAuthenticationContext authContext = authService == null ? null : authService.getAuthContext();
        if (authContext == null) {
            return isValid;
        }

        // When the host is reachable, the context is checked with refresh disabled. When it is not
        // reachable, the no-argument check is used for the offline login case.
        if (hostReachable) {
            Logger.debug(TAG, "MCS base URL is reachable.");
            //do not refresh token
            isValid = authContext.isValid(null, false);
        } else {
            //offline login case
            Logger.debug(TAG, "MCS base URL is not reachable.");
            isValid = authContext.isValid();
        }
        // A refresh is tried only when the first check failed, autoRefresh is true and the host is
        // reachable. For example, if the host is unreachable and autoRefresh is true, the offline
        // check result is returned without any refresh.
        if (!isValid && autoRefresh && hostReachable) {
            isValid = authContext.isValid(null, true);
        }
        return isValid;
    }

    @Override
    public void refreshToken(final RefreshTokenCallback callback) {
        Logger.debug(TAG, "refreshToken(" + callback + "): called");
        if (callback == null) {
            throw new IllegalArgumentException("Callback can not be null for an async request");
        }

        // Adapter that turns the grant service's authorize outcome into the RefreshTokenCallback's
        // (success, exception) pair: a null exception gives (true, null), and anything else gives
        // (false, exception).
        final AuthorizationCallback authCallback = new AuthorizationCallback() {
            @Override
            public void onCompletion(ServiceProxyException exception) {
                Log.d(TAG, "OnCompletion Auth Callback");
                if (exception != null) {
                    Logger.error(TAG, "Exception while receiving the OAuth Access Token during re-authentication:" + exception.getMessage());
                    callback.onComplete(false, exception);
                } else {
                    Logger.debug(TAG, "Authentication Successful");
                    callback.onComplete(true, null);
                }
            }
        };

        //check if there is a network present or not
        NetworkHelper instance = NetworkHelper.getInstance();
        boolean hostReachable = instance.isHostReachable();
        // When the host is unreachable, the refresh ends with false before the token is checked or
        // any grant is re-run.
        if (!hostReachable) {
            Logger.debug(TAG, "MCS base URL is not reachable.Token/session can not be refreshed.");
            callback.onComplete(false, new ServiceProxyException("MCS base URL is not reachable."));
            return;
        }

        // hostReachable is true at this point, so this validateToken call may itself refresh the
        // token. Only when that also fails does the code fall through to re-running a grant.
        if (!validateToken(hostReachable)) {

            // The two branches differ only in one step: when offline login is enabled, stored
            // credentials are reloaded if the in-memory user lacks them.
            if (oAuthConfig.getOfflineAuthEnabled()) {
                Logger.debug(TAG, "offline login is enabled.");
                //silently authenticate user using the grant.
                if (authService instanceof ResourceOwnerCredentialsGrantService) {
                    Logger.debug(TAG, "grant service is:" + ResourceOwnerCredentialsGrantService.class.getName());
                    Logger.debug(TAG, "resource owner login");
                    //check if credentials can be retrieved.
                    mUser = ((ResourceOwnerCredentialsGrantService) authService).mUser;

                    boolean credentialsRetrievedSuccessfully = false;
                    // Credentials count as retrieved only when the user, its username and its
                    // password are all non-null. An empty string still passes this check.
                    if (mUser != null && mUser.getUsername() != null && mUser.getPassword() != null) {
                        credentialsRetrievedSuccessfully = true;
                    }

                    // saveCredentials1 is called on the grant service, and its user is read again
                    // afterwards, so the second check sees whatever that call left in mUser.
                    if (!credentialsRetrievedSuccessfully) {
                        ((ResourceOwnerCredentialsGrantService) authService).saveCredentials1();

                        mUser = ((ResourceOwnerCredentialsGrantService) authService).mUser;

                        if (mUser != null && mUser.getUsername() != null && mUser.getPassword() != null) {
                            credentialsRetrievedSuccessfully = true;
                        }
                    }

                    if (mUser != null) {
                        Logger.debug(TAG, "username is:" + mUser.getUsername());
                    }

                    if (credentialsRetrievedSuccessfully) {
                        Logger.debug(TAG, "credentials retrieved successfully. User will be re-authenticated");
                        // Before authorize runs again through authCallback, the service state is
                        // reset to PRE_SETUP and the replayed credentials are written back into
                        // the config, which the grant reads.
                        authService.setServiceState(ServiceState.PRE_SETUP);
                        if (oAuthConfig != null) {
                            oAuthConfig.setPassword(mUser.getPassword());
                            oAuthConfig.setUsername(mUser.getUsername());
                        }
                        authService.authorize(authCallback);
                    } else {
                        Logger.debug(TAG, "credentials could not be retrieved successfully. User could not be re-authenticated");
                        callback.onComplete(false, new ServiceProxyException("credentials could not be retrieved successfully. User could not be re-authenticated"));
                    }
                }
            } else {
                // With offline login disabled, only the grant service's in-memory user is used; no
                // reload is attempted.
                Logger.debug(TAG, "offline login is disabled");
                //silently authenticate user using the grant.
                if (authService instanceof ResourceOwnerCredentialsGrantService) {
                    Logger.debug(TAG, "grant service is:" + ResourceOwnerCredentialsGrantService.class.getName());
                    mUser = ((ResourceOwnerCredentialsGrantService) authService).mUser;

                    boolean credentialsRetrievedSuccessfully = false;
                    if (mUser != null && mUser.getUsername() != null && mUser.getPassword() != null) {
                        credentialsRetrievedSuccessfully = true;
                    }

                    if (mUser != null) {
                        Logger.debug(TAG, "username is:" + mUser.getUsername());
                    }

                    if (credentialsRetrievedSuccessfully) {
                        Logger.debug(TAG, "credentials retrieved successfully. User will be authenticated");
                        authService.setServiceState(ServiceState.PRE_SETUP);
                        if (oAuthConfig != null) {
                            oAuthConfig.setPassword(mUser.getPassword());
                            oAuthConfig.setUsername(mUser.getUsername());
                        }
                        authService.authorize(authCallback);
                    } else {
                        Logger.debug(TAG, "credentials could not be retrieved successfully. User could not be authenticated");
                        callback.onComplete(false, new ServiceProxyException("credentials could not be retrieved successfully. User could not be re-authenticated"));
                    }
                }
            }
            // This check runs after either branch above. Anonymous sessions re-run the
            // client-credentials grant from PRE_SETUP with no stored credentials.
            if (authService instanceof ClientCredentialsGrantService) {
                Logger.debug(TAG, "grant service is:" + ClientCredentialsGrantService.class.getName());
                Logger.debug(TAG, "anonymous login");
                //silently authenticate user using the grant.
                authService.setServiceState(ServiceState.PRE_SETUP);
                authService.authorize(authCallback);
            }
        } else {
            Logger.debug(TAG, "validateToken returned true.");
            // Either the token was already valid, or validateToken's refresh succeeded.
            callback.onComplete(true, null);
        }
    }

    @Override
    public void refreshTokenAsync(final RefreshTokenCallback callback) {

        Logger.debug(TAG, "refreshTokenAsync(" + callback + "): called");
        if (callback == null) {
            throw new IllegalArgumentException("Callback can not be null for an async request");
        }
        // Proactively refresh the token
        OMAuthenticationContext authContext = authService == null ? null : authService.getAuthContext();
        // Without an authentication context, the callback gets false and an error. Otherwise it
        // gets the result of the refreshing validity check, with a null exception even when that
        // check returns false.
        if (authContext == null) {
            callback.onComplete(false, new ServiceProxyException("No User context found. Login to perform this operation"));
            return;
        }

        // This refreshes proactively and reports the outcome through the callback.
        callback.onComplete(authContext.isValid(null, true), null);
    }

    /**
     * Gets a list of the HTTP headers that are required for the authorization flow.
     *
     * @return A map of HTTP headers.
     */

    @Override
    public Map<String, String> getHTTPHeaders() {
        // A new map is built on each call, so callers such as registerUser and fetchCurrentUser
        // can add their own headers without affecting other calls.
        Map<String, String> headers = new HashMap<String, String>();

        MCSOAuthToken mcsOauthToken = authService == null ? null : authService.getMCSOauthToken();

        // The Authorization value is the token type and the access token joined by a space; for
        // example, type "Bearer" and token "abc" give "Bearer abc". A ModuleList tracking header
        // is added alongside it.
        if (mcsOauthToken != null) {
            //Pass the required header
            headers.put(AUTH_HEADER, mcsOauthToken.getTokenType() + " " + mcsOauthToken.getAccessToken());
            headers.put(ModuleList.getKey(), ModuleList.getTrackHeaderValue(TAG));
        } else {
            // With no token the map is returned empty, and getAccessToken then yields null.
            Logger.error(TAG, "Authorization module is not yet initialized");
        }

        return headers;
    }

    public String getUsername() {
        // Reads the name from the grant service, so an authenticate call must have set authService
        // first.
        return  authService.getUsername();
    }

    /**
     * This method registers a new user. It accepts both mandatory and non-mandatory (extensible) user
     * attributes for the application. The userRegistrationCallback provides a "success" of the registration
     * call with the user object that was just created.
     * @param aUserName
     * @param aPassword
     * @param aFirstName
     * @param UserRegistrationCallback
     */

    private void registerUser(String aUserName, String aPassword, String aFirstName, String aLastName,
                              String email, Map<String, String> extUserAttrs, final UserRegistrationCallback UserRegistrationCallback) {

        // Every named field and the callback must be non-empty. extUserAttrs may be null; its
        // entries seed the JSON, and the fixed fields below overwrite any keys with the same
        // names.
        if (TextUtils.isEmpty(aUserName) || TextUtils.isEmpty(aPassword) || TextUtils.isEmpty(aLastName)
                || TextUtils.isEmpty(email) || TextUtils.isEmpty(aFirstName) || UserRegistrationCallback == null) {
            throw new IllegalArgumentException(" Arguments not valid for this call. Please fill in all the details.");
        }
        mClient = new RestClient();

        JSONObject json = extUserAttrs != null ? new JSONObject(extUserAttrs) : new JSONObject();
        try {
            json.put("username", aUserName);
            json.put("email", email);
            json.put("firstName", aFirstName);
            json.put("lastName", aLastName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The password is removed before the debug log and added only afterwards, so the logged
        // JSON never contains it. Adding it afterwards also replaces any password key taken from
        // extUserAttrs.
        json.remove("password");
        Logger.debug(TAG, json instanceof JSONObject ? JSONObjectInstrumentation.toString(json) : json.toString());
        try {
            json.put("password", aPassword);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // These headers carry the current Authorization token when one exists, because they come
        // from getHTTPHeaders.
        Map<String, String> headers = getHTTPHeaders();//setup headers
        headers.put("Content-Type", "Application/JSON");
        headers.put(ModuleList.getKey(), ModuleList.getTrackHeaderValue("PopulateUserDetails"));

        // POSTs the JSON to the register endpoint under the base config URL, using the config
        // timeouts read at this moment.
        RestRequest mMobileBackendRegisterRequest = new RestRequest(getUrl() + "/mobile/platform/users/register",
                RestClient.HttpMethod.POST, headers, null, json instanceof JSONObject ? JSONObjectInstrumentation.toString(json) : json.toString(), oAuthConfig.getConnectionTimeout(), oAuthConfig.getSocketTimeOut());
        mMobileBackendRegisterRequest.setAsync(true, getRestCallback(UserRegistrationCallback));
        mClient.executeRequest(mMobileBackendRegisterRequest);

    }

    /*
      Fetch the authenticated user
     */
    @Override
    public void fetchCurrentUser(final UserRegistrationCallback UserRegistrationCallback) {
        if (UserRegistrationCallback == null) {
            throw new IllegalArgumentException("Callback cannot be null.");
        } else if (!NetworkHelper.getInstance().isNetworkReachable()) {
            Logger.debug(TAG, "User is offline");
            UserRegistrationCallback.onComplete(new ServiceProxyException("User is offline"), null);
            return;
        }
        mClient = new RestClient();
        Map<String, String> headers = getHTTPHeaders();
        headers.put(ModuleList.getKey(), ModuleList.getTrackHeaderValue("PopulateUserDetails"));

        StringBuffer sb = new StringBuffer();
        // The same users/~ path is used for GET here and for PUT in updateCurrentUser and
        // updateUser.
        sb.append(getUrl()).append("/mobile/platform/users/~");

        RestRequest mMobileBackendRegisterRequest = new RestRequest(sb.toString(), RestClient.HttpMethod.GET);
        mMobileBackendRegisterRequest.addHeaders(headers);
        mMobileBackendRegisterRequest.setAsync(true, getRestCallback(UserRegistrationCallback));
        // The timeouts are read from the config when the request is built, so setter calls made
        // earlier take effect.
        mMobileBackendRegisterRequest.setConnectionTimeout(oAuthConfig.getConnectionTimeout());
        mMobileBackendRegisterRequest.setSocketTimeout(oAuthConfig.getSocketTimeOut());
        mClient.executeRequest(mMobileBackendRegisterRequest);
    }

    /**
     * This method updates the currently authenticated user to the backend.
     * @param user
     */
    public void updateCurrentUser(User user, final UserRegistrationCallback UserRegistrationCallback) {

        if (UserRegistrationCallback == null) {
            throw new IllegalArgumentException("Callback cannot be null.");
        }

        JSONObject myJson = null;
        Map<String, String> headers = getHTTPHeaders();
        headers.put("Content-Type", "Application/JSON");
        headers.put(ModuleList.getKey(), ModuleList.getTrackHeaderValue("PopulateUserDetails"));

        mClient = new RestClient();
        // Put the Json object in String format.


        try {

            // The user is serialized twice: once for the request body, and once into a separate
            // object that is only logged.
            myJson = User.objectToJson(user);

            JSONObject logJson = User.objectToJson(user);
            Logger.debug(TAG, logJson instanceof JSONObject ? JSONObjectInstrumentation.toString(logJson) : logJson.toString());
        } catch (JSONException e) {
            // A serialization failure is only logged as a warning.
            Logger.warn(TAG, e.getMessage());
        }


        RestRequest mMobileBackendRegisterRequest = new RestRequest(getUrl() + "/mobile/platform/users/~",
                RestClient.HttpMethod.PUT, headers, null, myJson instanceof JSONObject ? JSONObjectInstrumentation.toString(myJson) : myJson.toString(), oAuthConfig.getConnectionTimeout(), oAuthConfig.getSocketTimeOut());
        mMobileBackendRegisterRequest.setAsync(true, getRestCallback(UserRegistrationCallback));
        mClient.executeRequest(mMobileBackendRegisterRequest);

    }



    /**
     * This method retrieves current user set by the authorization
     * @return
     */
    @Override
    public User getCurrentUser() {
       // Returns the service's external user object. getCurrentUserInternal below returns mUser
       // instead, the object refreshToken takes credentials from.
       return authService == null ? null : authService.mUserExternal;
    }

    public User getCurrentUserInternal() {
        return authService == null ? null : authService.mUser;
    }

    @Override
    public boolean isAuthorized() {
        // False before any authenticate call; afterwards it mirrors the current grant service's
        // authorized flag.
        return authService == null ? false : authService.authorized;
    }

    /**
     * Shared by registration, fetch and both update paths. On success the response body is parsed
     * into a User. On error the body is still parsed and passed along with the wrapped exception,
     * and if it is JSON, its status, content and o:ecid field are logged.
     */
    private RestClientCallback getRestCallback(final UserRegistrationCallback callback) {
        final RestClientCallback cb = new RestClientCallback() {


            @Override
            public void requestCompleted(RestResponse response, Exception error) {
                // Response Stringfy
                Logger.debug(TAG, response.getResponseString());
                if (error == null) {
                    callback.onComplete(null, User.jsonToObject(response.getResponseString()));
                } else {
                    // Success with invalid status code or incorrect response
                    if(User.isJSONCompatible(response.getResponseString())){
                        JSONObject json;
                        try {
                            json = new JSONObject(response.getResponseString());
                            Logger.error(TAG, "HTTP Response code: " + response.getHttpStatus());
                            Logger.error(TAG, json instanceof JSONObject ? JSONObjectInstrumentation.toString(json) : json.toString());
                            // getString throws JSONException when o:ecid is absent; the catch
                            // below only logs it, and the callback still runs.
                            Logger.error(TAG, "ECID: " + json.getString("o:ecid"));
                        } catch (JSONException e) {
                            Logger.error(TAG, e.getMessage());
                        }
                    }
                    callback.onComplete(new ServiceProxyException(error), User.jsonToObject(response.getResponseString()));
                }
            }
        };


        return cb;
    }

    private String getBackendName() {
        return oAuthConfig.getBaseConfig().getBackendName() + "/" + oAuthConfig.getBaseConfig().getBackendVersion();
    }

    /**
     * Base URL from the backend config, used by the user endpoints. Custom-code requests use
     * oAuthConfig.getUrl() instead.
     */
    private String getUrl() {
        return oAuthConfig.getBaseConfig().getUrl();
    }

    @Override
    public void setAuthType(AuthType authType) {
        // Only the config's auth type string changes; the current grant service and its token are
        // kept.
        oAuthConfig.setAuthType(authType.toString());
    }

    /**
     * Sets the network connection timeout.
     *
     * @param ts Connection timeout
     */
    @Override
    public void setNetworkConnectionTimeout(int ts) {
        // Affects requests built afterwards, since they read the config timeouts when they are
        // created. NetworkHelper keeps the values it was given at construction.
        oAuthConfig.setConnectionTimeout(ts);
    }

    /**
     * Sets the network socket timeout.
     *
     * @param ts Socket timeout
     */
    public void setNetworkSocketTimeout(int ts) {
        oAuthConfig.setSocketTimeOut(ts);
    }


    @Override
    public void invokeCustomCodeJSONRequest(GenericCustomCodeClientCallBack customCodeClientCallBack, JSONObject json, String URIPath, RestClient.HttpMethod httpMehotd) {
        // getRestRequestObject creates the new mClient used on the next line, so the request must
        // be built before it is executed.
        RestRequest restRequest = getRestRequestObject(URIPath, json, httpMehotd);
        restRequest.setAsync(true, customCodeClientCallBack);
        mClient.executeRequest(restRequest);
    }

    protected static final String AUTH_HEADER = "Authorization";

    public void invokeCustomCodeJSONRequest(GenericCustomCodeClientCallBack customCodeClientCallBack, JSONObject json, String URIPath, RestClient.HttpMethod httpMehotd, int connectionTimeout, int socketTimeout) {
        RestRequest restRequest = getRestRequestObject(URIPath, json, httpMehotd, connectionTimeout, socketTimeout);
        restRequest.setAsync(true, customCodeClientCallBack);
        mClient.executeRequest(restRequest);
    }

    private RestRequest getRestRequestObject(String URIPath, JSONObject json, RestClient.HttpMethod httpMehotd) {
        // -1 for both timeouts tells the full builder to use the config values.
        return getRestRequestObject(URIPath, json, httpMehotd, -1, -1);
    }

    private RestRequest getRestRequestObject(String URIPath, JSONObject json, RestClient.HttpMethod httpMehotd, int connectionTimeout, int socketTimeout) {
        mClient = new RestClient();
        StringBuffer sb;
        Map<String, String> headers = getHTTPHeaders();//setup headers
        headers.put(ModuleList.getKey(), ModuleList.getTrackHeaderValue("GenericCustomCodeClientCallBack"));

        sb = new StringBuffer();
        // URIPath is appended after /mobile/custom/ with no separator added; for example,
        // "api/items" gives base + "/mobile/custom/api/items".
        sb.append(oAuthConfig.getUrl() + "/mobile/custom/").append(URIPath);

        RestRequest restRequest = new RestRequest(sb.toString(), httpMehotd);
        restRequest.addHeaders(headers);

        //Only non-GET requests with a non-empty json get a body
        if (!httpMehotd.name().equals(RestClient.HttpMethod.GET.name()) && json != null && json.length() > 0) {
            restRequest.setRequestBody(json instanceof JSONObject ? JSONObjectInstrumentation.toString(json) : json.toString());
        }

        // If either timeout differs from -1, both given values are used as they are. For example,
        // (5000, -1) sets a connection timeout of 5000 and a socket timeout of -1; only (-1, -1)
        // falls back to the config.
        if (socketTimeout != -1 || connectionTimeout != -1) {
            restRequest.setConnectionTimeout(connectionTimeout);
            restRequest.setSocketTimeout(socketTimeout);
        } else {
            restRequest.setConnectionTimeout(oAuthConfig.getConnectionTimeout());
            restRequest.setSocketTimeout(oAuthConfig.getSocketTimeOut());
        }
        return restRequest;
    }

    /**
     * This returns the list of test users added in configuration.
     *
     * @return List<String>
     */
    @Override
    public List getTestUsers() {
        return oAuthConfig.getTestUserList();
    }

    /**
     * This returns the list of test users' password added in configuration.
     *
     * @return List<String>
     */
    @Override
    public List getTestUserPasswords() {
        return oAuthConfig.getTestUserPasswordList();
    }

    /**
     * This method updates the currently authenticated user to the backend with the given attributes.
     *
     * @param UserRegistrationCallback
     * @param userAttributes
     */
    private void updateUser(final UserRegistrationCallback UserRegistrationCallback, Map<String, Object> userAttributes) {
        // Offline state is reported through the callback with a null user, and no request is
        // built.
        if (!NetworkHelper.getInstance().isNetworkReachable()) {
            Logger.debug(TAG, "User is offline");
            UserRegistrationCallback.onComplete(new ServiceProxyException("User is offline"), null);
            return;
        }
        mClient = new RestClient();

        Map<String, String> headers = getHTTPHeaders();
        headers.put(ModuleList.getKey(), ModuleList.getTrackHeaderValue("PopulateUserDetails"));

        StringBuffer sb = new StringBuffer();
        sb.append(getUrl()).append("/mobile/platform/users/~");

        RestRequest mMobileBackendRegisterRequest = new RestRequest(sb.toString(), RestClient.HttpMethod.PUT);

        headers.put("Content-Type", "application/json");
        headers.put("Accept", "application/json");
        mMobileBackendRegisterRequest.addHeaders(headers);

        JSONObject json = new JSONObject();
        try {
            // Each attribute is copied into the body. A JSONException stops the copying, and the
            // partly filled object is still sent.
            for (String key : userAttributes.keySet()) {
                json.put(key, userAttributes.get(key));
            }
        } catch (JSONException je) {

        }
        String str = (json instanceof JSONObject ? JSONObjectInstrumentation.toString(json) : json.toString());
        // The body is set only when the serialized JSON is non-empty.
        if (str.length() > 0) {
            mMobileBackendRegisterRequest.setRequestBody(json instanceof JSONObject ? JSONObjectInstrumentation.toString(json) : json.toString());
        }

        mMobileBackendRegisterRequest.setAsync(true, getRestCallback(UserRegistrationCallback));
        // Timeouts come from the config, read when this request is built.
        mMobileBackendRegisterRequest.setConnectionTimeout(oAuthConfig.getConnectionTimeout());
        mMobileBackendRegisterRequest.setSocketTimeout(oAuthConfig.getSocketTimeOut());
        mClient.executeRequest(mMobileBackendRegisterRequest);
    }

    /**
     * This method returns the access token of authenticated user
     *
     * @return
     */
    @Override
    public String getAccessToken() {
        // Returns the full header value including the token type prefix, for example "Bearer abc"
        // rather than "abc". It is null when there is no token, because the map is then empty.
        Map<String, String> headers = getHTTPHeaders();
        if (headers != null) {
            return headers.get(AUTH_HEADER);
        } else {
            return null;
        }
    }

    /**
     * Token exchange is not supported with OAuth authorization.
     *
     * @param samlToken
     * @param callback
     */
    @Override
    public void authenticateUsingTokenExchange(final Context context, final String samlToken, boolean tokenSSO, final AuthorizationCallback callback)
    {
        // Same unsupported result as the three-argument token exchange; tokenSSO is ignored.
        Logger.error(TAG, "This method cannot go with OAuth Authorization");
        if (callback != null) {
            callback.onCompletion(new ServiceProxyException("This method cannot go with OAuth Authorization"));
        }
    }

    /**
     * Not supported with OAuth authorization.
     *
     * @return
     */
    @Override
    public boolean loadSSOTokenExchange(Context context) {
        Logger.error(TAG, "This method cannot go with OAuth Authorization");
        // Always reports failure after logging, since SSO token exchange is not offered here.
        return false;
    }

    @Override
    public boolean clearSSOTokenExchange(Context context) {
        // Always reports failure after logging, just as loadSSOTokenExchange does.
        Logger.error(TAG, "This method cannot go with OAuth Authorization");
        return false;
    }

    @Override
    public void logout(final Context context, final AuthorizationCallback callback) {
        // The context is ignored; logout goes through the current grant service, as in the
        // single-argument overload.
        logout(callback);
    }

}
