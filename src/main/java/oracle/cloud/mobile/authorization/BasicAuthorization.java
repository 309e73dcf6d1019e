/*
 * Implements the agent for HTTP Basic authentication: it stores a username and password in a
 * BasicAuthConfig, hands that config to a BasicAuthService, and turns the stored credentials into
 * an Authorization header for outgoing requests. authenticate or authenticateAnonymous must run
 * first; until then mAuthService is null, so logout reports an error, isAuthorized and
 * validateToken return false, and getHTTPHeaders returns an empty map. User lookups and custom
 * code calls each create a fresh RestClient in mClient and send asynchronous requests to paths
 * under the configured URL. Token-exchange and SSO entry points only log and fail, because Basic
 * authentication does not support them.
 */
package oracle.cloud.mobile.authorization;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.io.UnsupportedEncodingException;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implementation of the Basic Auth interface
 */

public class BasicAuthorization implements AuthorizationAgent
{
    /**
     * Created anew by each authenticate or authenticateAnonymous call; it holds the logged-in user
     * and the authorized flag that most getters here read.
     */
    private BaseAuthService mAuthService;
    /**
     * Replaced with a new RestClient whenever a request is built, so executeRequest always runs on
     * the client created for that request.
     */
    private RestClient mClient;
    /**
     * Only logs the outcome of an authentication and passes nothing on to any caller.
     */
    AuthorizationCallback mLoginCallback = new AuthorizationCallback() {
        @Override
        public void onCompletion(ServiceProxyException e) {
            Log.d("BasicAuthorization", "OnCompletion Auth Callback");
            if (e != null) {
                Logger.error("BasicAuthorization",
                        "Exception while receiving the OAuth Access Token during re-authentication:" + e.getMessage());
            } else {
                Logger.debug("BasicAuthorization", "Authentication Successful");
            }
        }
    };
    /**
     * Passed to every BasicAuthService this class creates, so the credentials set on it are the
     * ones that service authenticates with.
     */
    private BasicAuthConfig mBasicConfig;
    private MobileBackend mBackend;

    /**
     * Reads the auth type and connection settings from the backend's config and initializes the
     * NetworkHelper singleton, which refreshToken, fetchCurrentUser and updateUser later reach
     * through getInstance; NetworkHelper gets the timeouts the config holds at this point.
     */
    public BasicAuthorization(MobileBackend mbe)
    {
        mBackend = mbe;

        String authType = mbe.getConfig().getAuthType();
        mBasicConfig = new BasicAuthConfig(mbe.getConfig());
        mBasicConfig.setAuthType(authType);
        NetworkHelper.init(mBasicConfig.getUrl(), mBasicConfig.getConnectionTimeout(), mBasicConfig.getSocketTimeOut());
    }

    @Override
    public void authenticate(Context context, String username, String password, AuthorizationCallback callback) {
        if (callback == null || context == null) {
            throw new IllegalArgumentException("Callback or context can not be null for an Async call");
        }

        // Empty credentials are reported through the callback rather than thrown, and no new
        // service is created, so any earlier mAuthService stays in place.
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
            callback.onCompletion(new ServiceProxyException("User name or password is empty"));
            return;
        }

        if (mBasicConfig != null) {
            mBasicConfig.setUsername(username);
            mBasicConfig.setPassword(password);
        }

        // A new service replaces any previous one, so the logged-in user and authorized flag come
        // from this attempt only.
        mAuthService = new BasicAuthService(mBasicConfig, mBackend);
        mAuthService.authorize(context, callback);
    }

    private void authenticateSSO(Activity activity, boolean isAssertionURLBased, AuthorizationCallback callback) {
        Logger.error("BasicAuthorization", "This method cannot go with Basic Authorization");
        if(callback != null) {
            callback.onCompletion(new ServiceProxyException("This method cannot go with Basic Authorization"));
        }
    }

    @Override
    public void authenticateUsingTokenExchange(Context context, String token, AuthorizationCallback callback) {
        Logger.error("BasicAuthorization", "This method cannot go with Basic Authorization");
        if(callback != null) {
            callback.onCompletion(new ServiceProxyException("This method cannot go with Basic Authorization"));
        }
    }

    private ServiceProxyException authenticateSSO(Activity activity, boolean isAssertionURLBased) {
        Logger.error("BasicAuthorization", "This method cannot go with Basic Authorization");
        return null;
    }

    @Override
    public void authenticateAnonymous(Context context, AuthorizationCallback callback) {
        if (callback == null || context == null) {
            throw new IllegalArgumentException("Callback or context can not be null for an Async call");
        }

        // The anonymous token is Base64 of "user:password"; for example, a token that decodes to
        // "guest:pw" sets username "guest" and password "pw".
        if (mBasicConfig != null) {
            String anonToken = mBasicConfig.getAnonToken();
            Logger.debug("BasicAuthorization", "Anonymous Token retrieved");

            try {
                String decodedAnonToken = new String(Base64.decode(anonToken.getBytes("utf-8"), Base64.NO_WRAP));
                // The limit of 2 keeps every colon after the first in the password, so "guest:p:q"
                // gives password "p:q"; a string with no colon yields one part and is rejected
                // below.
                String[] parts = decodedAnonToken.split(":", 2);
                if (parts.length < 2) {
                    callback.onCompletion(new ServiceProxyException("Anonymous token is malformed"));
                    return;
                }
                String username = parts[0];
                String password = parts[1];
                mBasicConfig.setUsername(username);
                mBasicConfig.setPassword(password);
            } catch (UnsupportedEncodingException e) {
                Logger.error("BasicAuthorization", e.getMessage());
                return;

            }
        }

        mAuthService = new BasicAuthService(mBasicConfig, mBackend);
        mAuthService.authorize(context, callback);
    }

    @Override
    public void logout(AuthorizationCallback callback) {
        // With no earlier authenticate call there is no service to log out of; the callback gets an error.
        if (mAuthService == null) {
            callback.onCompletion(new ServiceProxyException("User is not logged in"));
            return;
        }
        mAuthService.logout(callback);
    }

    @Override
    public boolean validateToken(boolean includeAccessToken) {
        // Needs a service from an earlier authenticate call; the credential check itself is done
        // by BasicAuthService.
        return mAuthService != null && ((BasicAuthService)mAuthService).isBasicAuthCredentialValid();
    }

    @Override
    public void refreshToken(final RefreshTokenCallback callback) {
        // Reachability is checked first, so an unreachable host reports false even when valid
        // credentials are stored.
        if (!NetworkHelper.getInstance().isHostReachable()) {
            Logger.debug("BasicAuthorization", "MCS base URL is not reachable." +
                    "There is no need to validate credentials now.");
            callback.onComplete(false, new ServiceProxyException("MCS base URL is not reachable."));
            return;
        }

        if (validateToken(false)) {
            Logger.debug("BasicAuthorization", "user credentials retrieved successfully." +
                    "Auth header will be added.");
            callback.onComplete(true, null);
        } else {
            Logger.debug("BasicAuthorization", "offline login disabled or user not" +
                    " logged in, please re-authenticate.");
            callback.onComplete(false, new ServiceProxyException("offline login disabled or user not" +
                    " logged in, please re-authenticate."));
        }
    }

    @Override
    public void refreshTokenAsync(RefreshTokenCallback callback) {
       if (callback == null) {
            throw new IllegalArgumentException("Callback can not be null for an async request");
        }
        // A null service or auth context means no one has logged in through this service.
        if (mAuthService == null || mAuthService.getAuthContext() == null) {
            callback.onComplete(false, new ServiceProxyException("No User context found. Login to perform this operation"));
        } else {
            // Unlike refreshToken, this makes no network check and reports only the auth context's
            // own validity.
            callback.onComplete(mAuthService.getAuthContext().isValid(), null);
        }

    }

    @Override
    public Map<String, String> getHTTPHeaders()
    {
        // A fresh map on each call lets callers add or overwrite entries, as fetchCurrentUser does
        // with the tracking header.
        Map<String,String> headers = new HashMap<String, String>();
        String authValue;

        // Without a logged-in user, or with an empty username or password, the map is returned
        // empty, with no Authorization or backend id header.
        if ((getCurrentUserInternal() == null) ||
                TextUtils.isEmpty(getCurrentUserInternal().getUsername()) ||
                TextUtils.isEmpty(getCurrentUserInternal().getPassword())) {
            Logger.error("BasicAuthorization","Credentials not found. Please make sure you are logged in");
            return headers;
        }
        
        // For username "ann" and password "pw" the joined string "ann:pw" encodes to "YW5uOnB3",
        // giving the header value "Basic YW5uOnB3"; NO_WRAP keeps the value on one line.
        String userCredential = getCurrentUserInternal().getUsername() + ":" + getCurrentUserInternal().getPassword();
        try {
            authValue = new String(Base64.encode(userCredential.getBytes("utf-8"), Base64.NO_WRAP));
            Logger.debug("BasicAuthorization", "Base 64 credentials encoded");
        } catch (UnsupportedEncodingException e) {
            Logger.error("BasicAuthorization", e.getMessage());
            return headers;
        }
        
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Basic " + authValue);
        headers.put("Oracle-Mobile-Backend-Id", mBasicConfig.getBackendId());
        // Tracking header naming this class; callers that build their own requests replace this
        // value with their own label under the same key.
        headers.put(ModuleList.getKey(), ModuleList.getTrackHeaderValue("BasicAuthorization"));
        return headers;
    }

    @Override
    public void fetchCurrentUser(final UserRegistrationCallback callback)
    {
        if (callback == null) {
            throw new IllegalArgumentException("Callback cannot be null.");
        }
        
        // Offline status is reported through the callback as an exception with a null user, and no
        // request is sent.
        if ( !NetworkHelper.getInstance().isNetworkReachable() ){
            Logger.debug("BasicAuthorization","User is offline");
            callback.onComplete(new ServiceProxyException("User is offline"), null);
            return;
        }

        mClient = new RestClient();
        Map<String, String> headers = getHTTPHeaders();
        // Overwrites the tracking value that getHTTPHeaders set, since both use the same key.
        headers.put(ModuleList.getKey(), ModuleList.getTrackHeaderValue("PopulateUserDetails"));
        StringBuffer str = new StringBuffer().append(mBasicConfig.getUrl() + "/mobile/platform/users/~");
        RestRequest request = new RestRequest(str.toString(), RestClient.HttpMethod.GET);
        request.addHeaders(headers);
        // The response is handled by the callback from getRestCallback, which parses the body into
        // a User.
        request.setAsync(true, getRestCallback(callback));
        request.setConnectionTimeout(mBasicConfig.getConnectionTimeout());

        mClient.executeRequest(request);
    }

    /**
     * mUser holds the credentials used to build headers; getCurrentUser returns the separate
     * mUserExternal instead.
     */
    protected User getCurrentUserInternal() {
        return mAuthService == null ? null : mAuthService.mUser;
    }
    
    @Override
    public User getCurrentUser() {
        return mAuthService == null ? null : mAuthService.mUserExternal;
    }

    @Override
    public boolean isAuthorized() {
        return mAuthService == null ? false : mAuthService.authorized;
    }

    /**
     * Wraps the caller's callback: success passes the parsed User with no error, and failure logs
     * the HTTP status, the JSON body and its "o:ecid" value, then passes a wrapped exception
     * together with whatever User the body parses to.
     */
    private RestClientCallback getRestCallback(final oracle.cloud.mobile.authorization.UserRegistrationCallback callback)
    {
        RestClientCallback restCallback = new RestClientCallback() {

            @Override
            public void requestCompleted(RestResponse response, Exception e) {
                Logger.debug("BasicAuthorization", response.getResponseString());
                if (e == null) {
                    callback.onComplete(null, User.jsonToObject(response.getResponseString()));
                } else {
                    String responseBody = response.getResponseString();
                    if (User.isJSONCompatible(responseBody)) {
                        try {
                            JSONObject responseJSON = new JSONObject(responseBody);
                            Logger.error("BasicAuthorization", "HTTP Response code: " + response.getHttpStatus());
                            Logger.error("BasicAuthorization", JSONObjectInstrumentation.toString(responseJSON));
                            // getString throws JSONException when "o:ecid" is absent; the catch
                            // below logs that, and the callback still runs afterwards.
                            Logger.error("BasicAuthorization", "ECID: " + responseJSON.getString("o:ecid"));

                        } catch (JSONException e1) {
                            Logger.error("BasicAuthorization", e1.getMessage());
                        }

                    }
                    callback.onComplete(new ServiceProxyException(e), User.jsonToObject(response.getResponseString()));
                }
            }

        };
        return restCallback;
    }

    @Override
    public void setAuthType(AuthType authType) {
        // Changes only the auth type string stored in the config.
        mBasicConfig.setAuthType(authType.toString());
    }

    @Override
    public void setNetworkConnectionTimeout(int connectionTimeout) {
        // Read by requests built later in this class; NetworkHelper keeps the timeouts it was
        // given at construction.
        mBasicConfig.setConnectionTimeout(connectionTimeout);
    }

    public void setNetworkSocketTimeout(int socketTimeout) {
        mBasicConfig.setSocketTimeOut(socketTimeout);
    }

    @Override
    public void invokeCustomCodeJSONRequest(GenericCustomCodeClientCallBack callBack, JSONObject jos, String restOfURI, RestClient.HttpMethod httpMethod){
        // getRestRequestObject assigns a new mClient before it returns, so the executeRequest
        // below runs on that client; with no timeouts given here, the config's values are used.
        RestRequest request = getRestRequestObject(restOfURI, jos, httpMethod);
        request.setAsync(true, callBack);
        mClient.executeRequest(request);

    }

    public void invokeCustomCodeJSONRequest(GenericCustomCodeClientCallBack callBack,
                                            JSONObject jos,
                                            String restOfURI,
                                            RestClient.HttpMethod httpMethod,
                                            int connectionTimeout,
                                            int socketTimeout) {
        
        // Explicit timeouts replace the config's; passing -1 for both falls back to the config
        // values.
        RestRequest request = getRestRequestObject(restOfURI, jos, httpMethod, connectionTimeout, socketTimeout);
        request.setAsync(true, callBack);
        mClient.executeRequest(request);
    }

    private RestRequest getRestRequestObject(String restOfURI,JSONObject jos,RestClient.HttpMethod httpMethod)  {
        // -1 for both timeouts is the marker for using the config's values.
        return getRestRequestObject(restOfURI, jos, httpMethod, -1, -1);
    }

    private RestRequest getRestRequestObject(String restOfURI,JSONObject jos,RestClient.HttpMethod httpMethod, 
            int connectionTimeout, int socketTimeout)
    {
        mClient = new RestClient();
        Map<String, String> headers = getHTTPHeaders();
        headers.put(ModuleList.getKey(), ModuleList.getTrackHeaderValue(GenericCustomCodeClientCallBack.class.getSimpleName()));
        // For restOfURI "items/42" the URL becomes the base URL plus "/mobile/custom/items/42";
        // restOfURI is appended as given, with no slash added or checked.
        StringBuffer str = new StringBuffer().append(mBasicConfig.getUrl() + "/mobile/custom/").append(restOfURI);
        RestRequest request = new RestRequest(str.toString(), httpMethod);
        request.addHeaders(headers);
        // A body is attached only for non-GET methods with a non-empty JSON object; a GET request
        // never carries the JSON.
        if(!httpMethod.name().equals(RestClient.HttpMethod.GET.name()) && jos != null && jos.length() > 0){
            request.setRequestBody(JSONObjectInstrumentation.toString(jos));
        }
        
        // Both must be -1 to use the config; if only one is -1, that -1 is passed to the request
        // as it is.
        if (socketTimeout == -1 && connectionTimeout == -1) {
            request.setConnectionTimeout(mBasicConfig.getConnectionTimeout());
            request.setSocketTimeout(mBasicConfig.getSocketTimeOut());
        } else {
            request.setConnectionTimeout(connectionTimeout);
            request.setSocketTimeout(socketTimeout);
        }

        return request;
    }

    @Override
    public void logout(Context context, AuthorizationCallback callback) {
        // The context is not used; this delegates to the one-argument logout.
        logout(callback);
    }

    @Override
    public void authenticateUsingTokenExchange(Context context, String assertion, boolean isAssertionURLBased, AuthorizationCallback callback) {
        Logger.error("BasicAuthorization", "This method cannot go with Basic Authorization");
        if(callback != null) {
            callback.onCompletion(new ServiceProxyException("This method cannot go with Basic Authorization"));
        }   
    }

    @Override
    public boolean loadSSOTokenExchange(Context context) {
        Logger.error("BasicAuthorization", "This method cannot go with Basic Authorization");
        return false;
    }

    @Override
    public boolean clearSSOTokenExchange(Context context) {
        Logger.error("BasicAuthorization", "This method cannot go with Basic Authorization");
        return false;
    }

    @Override
    public List getTestUsers() {
        // Both test-user lists come straight from the config.
        return this.mBasicConfig.getTestUserList();
    }

    @Override
    public List getTestUserPasswords() {
        return this.mBasicConfig.getTestUserPasswordList();
    }

    /**
     * Sends a PUT to the same user endpoint as fetchCurrentUser, with the map's entries copied
     * into a JSON body, and reports through the same response callback.
     */
    private void updateUser(final UserRegistrationCallback callback, Map<String, Object> json) {
        if ( !NetworkHelper.getInstance().isNetworkReachable() ){
            Logger.debug("BasicAuthorization","User is offline");
            callback.onComplete(new ServiceProxyException("User is offline"), null);
            return;
        }

        mClient = new RestClient();
        Map<String, String> headers = getHTTPHeaders();
        headers.put(ModuleList.getKey(), ModuleList.getTrackHeaderValue("PopulateUserDetails"));
        StringBuffer str = new StringBuffer().append(mBasicConfig.getUrl() + "/mobile/platform/users/~");
        RestRequest request = new RestRequest(str.toString(), RestClient.HttpMethod.PUT);
        headers.put("Content-Type", "application/json");
        headers.put("Accept", "application/json");
        request.addHeaders(headers);

        JSONObject updateRequest = new JSONObject();
        try {
            for (String key: json.keySet()) {
                updateRequest.put(key, json.get(key));
            }
        } catch (JSONException e) {
        }
        // An empty map still serializes to "{}", two characters long, so a body is always set.
        if(JSONObjectInstrumentation.toString(updateRequest).length() > 0){
            request.setRequestBody(JSONObjectInstrumentation.toString(updateRequest));
        }

        request.setAsync(true, getRestCallback(callback));
        request.setConnectionTimeout(mBasicConfig.getConnectionTimeout());

        mClient.executeRequest(request);
    }

    @Override
    public String getAccessToken() {
        String accessToken = null;
        // Returns the full header value such as "Basic YW5uOnB3", not a bare token; it is null
        // when no user is logged in, because the header map is then empty.
        Map<String,String> headers = getHTTPHeaders();
        if(headers != null) {
            accessToken = headers.get("Authorization");
        }
        return accessToken;
    }
}
