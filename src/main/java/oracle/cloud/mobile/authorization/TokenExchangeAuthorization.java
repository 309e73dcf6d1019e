/*
 * Implements the authorization-agent contract for token exchange by delegating authentication,
 * refresh, logout and stored-token load or clear to a TokenExchangeService created in the
 * constructor, which holds the resulting SSOAuthToken. getHTTPHeaders turns that token into an
 * Authorization header plus a module tracking header. fetchCurrentUser and the custom-code calls
 * build async RestRequests with those headers and the shared config's timeouts. The password,
 * anonymous, one-argument logout and private SSO and user-update entry points only log and report
 * a ServiceProxyException. The storage choice from the four-argument exchange overload stays in
 * effect for later three-argument calls.
 */
package oracle.cloud.mobile.authorization;

import android.app.Activity;
import android.content.Context;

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
 * Authorization agent that exchanges an external token
 * for an access token of the mobile backend.
 */
public class TokenExchangeAuthorization implements AuthorizationAgent {
    private static final String TAG = TokenExchangeAuthorization.class.getSimpleName();
    private final Object lock = new Object();
    private TokenExchangeService service;
    /**
     * Replaced with a new RestClient by fetchCurrentUser and getRestRequestObject before each
     * request they send.
     */
    private RestClient mClient;
    private MobileBackend mobileBackend;
    private TokenExchangeConfig tokenExchangeConfig;
    /**
     * Set only by the storeInSecureStore overload and kept afterwards, so a later call without the
     * flag reuses the last value; false until then.
     */
    private boolean mStoreToken = false;


    /**
     * Creates the token exchange authorization for a mobile backend.
     * @param mobileBackend The Mobile Backend configuration object.
     */
    public TokenExchangeAuthorization(MobileBackend mobileBackend) {
        this.mobileBackend = mobileBackend;
        // The service receives this same config instance, so the timeout and auth-type setters
        // below also change what the service's exchange requests use.
        this.tokenExchangeConfig = new TokenExchangeConfig(mobileBackend.getConfig());
        this.service = new TokenExchangeService(this.tokenExchangeConfig, mobileBackend);
    }

    @Override
    public void authenticate(Context context,String username, String password,
                             AuthorizationCallback authorizationCallback) {
        // Password login is not supported; when a callback is given it gets the error at once on
        // the caller's thread.
        Logger.error(TAG, "This method cannot be called with TokenAuth Authorization");
        if (authorizationCallback != null) {
            authorizationCallback.onCompletion(new ServiceProxyException("This method cannot be " +
                    "called with TokenAuth Authorization"));
        }
    }

    @Override
    public void authenticateAnonymous(Context context,AuthorizationCallback callback) {
        Logger.error(TAG, "This method cannot be called with TokenAuth Authorization");
        if (callback != null) {
            callback.onCompletion(new ServiceProxyException("This method cannot be called with " +
                    "TokenAuth Authorization"));
        }
    }

    @Override
    public void authenticateUsingTokenExchange(Context context, String token,
                                               AuthorizationCallback authorizationCallback) {
        // A missing callback throws, because every other outcome is reported only through it.
        if (authorizationCallback == null) {
            throw new IllegalArgumentException("Callback can not be null for an Async call.");
        }

        // Null context or token is reported here before reaching the service, which calls indexOf
        // on the token.
        if (context == null) {
            authorizationCallback.onCompletion(new ServiceProxyException("Context is null."));
            return;
        }
        if (token == null) {
            authorizationCallback.onCompletion(new ServiceProxyException("Token to be exchanged " +
                    "is null."));
            return;
        }

        // Passes the sticky mStoreToken, so secure storage follows whatever the last four-argument
        // call chose.
        this.service.authenticateUsingTokenExchange(context, token, authorizationCallback, mStoreToken);
    }

    @Override
    public void authenticateUsingTokenExchange(Context context, String token, boolean storeInSecureStore,
                                               AuthorizationCallback callback) {
        // Written to the field before delegating, and the value stays for later calls.
        mStoreToken = storeInSecureStore;
        authenticateUsingTokenExchange(context, token, callback);
    }

    private void authenticateSSO(Activity activity, boolean forceUserInput,
                                 AuthorizationCallback callback) {

        Logger.error(TAG, "This method cannot go with TokenAuth Authorization");
        if (callback != null) {
            callback.onCompletion(new ServiceProxyException("This method cannot go with " +
                    "TokenAuth Authorization"));
        }

    }

    private ServiceProxyException authenticateSSO(Activity activity,
                                                  boolean forceUserInput) {

        Logger.error(TAG, "This method cannot go with TokenAuth Authorization");
        return new ServiceProxyException("This method cannot go with " +
                "TokenAuth Authorization");

    }

    @Override
    public void logout(AuthorizationCallback callback) {
        Logger.error(TAG, "This method cannot be called with TokenAuth Authorization");
        if (callback != null) {
            callback.onCompletion(new ServiceProxyException("This method cannot be called with " +
                    "TokenAuth Authorization"));
        }
    }

    /**
     * Unlike the one-argument logout, this clears the stored token on a background thread, and the
     * callback runs on that thread.
     */
    @Override
    public void logout(Context context,AuthorizationCallback authorizationCallback) {
        this.service.logout(context,authorizationCallback);
    }

    @Override
    public boolean validateToken(boolean contactServer) {
        // No token yet, or none after a successful clear, counts as not valid; otherwise the
        // token's own isValid decides.
        if(this.service.getToken() == null){
            return false;
        }else {
            return this.service.getToken().isValid();
        }
    }

    @Override
    public void refreshTokenAsync(RefreshTokenCallback callback) {
        // Both refresh entry points make the same service call, which re-runs the exchange with
        // the last input token.
        this.service.refreshToken(callback);
    }

    @Override
    public void refreshToken(RefreshTokenCallback callback) {
        this.service.refreshToken(callback);
    }

    @Override
    public Map<String, String> getHTTPHeaders() {
        // A new map is built on each call, so callers such as fetchCurrentUser can overwrite
        // entries without affecting later requests.
        Map<String, String> headers = new HashMap<String, String>();

        SSOAuthToken token  = this.service.getToken();

        // Without a token the map is returned empty, so a request built from it goes out with no
        // Authorization header.
        if (null == token) {
            Logger.error(TAG, "Authorization module is not yet initialized");
            return headers;
        }
        headers.put("Authorization", token.getAuthHeaderValue());
        // Callers that send their own tracking value put it under this same key, replacing this
        // entry.
        headers.put(ModuleList.getKey(),
                ModuleList.getTrackHeaderValue("TokenExchangeAuthorization"));
        return headers;
    }


    @Override
    public boolean isAuthorized() {
        if(this.service == null) {
            return true;
        } else {
            return this.service.isAuthorized();
        }
    }

    @Override
    public void fetchCurrentUser(UserRegistrationCallback callback) {

        // A missing callback throws, since the result is only delivered asynchronously.
        if (callback == null) {
            throw new IllegalArgumentException("Callback cannot be null.");
        }

        // When offline, the callback gets the error right away and no request is built.
        if (!NetworkHelper.getInstance().isNetworkReachable()) {
            Logger.debug(TAG, "User is offline");
            callback.onComplete(new ServiceProxyException("User is offline"), null);
        } else {
            mClient = new RestClient();
            Map<String, String> headers = getHTTPHeaders();
            headers.put(ModuleList.getKey(), ModuleList.getTrackHeaderValue("PopulateUserDetails"));

            RestRequest restRequest = new RestRequest(getUrl() + "/mobile/platform/users/~", RestClient.HttpMethod.GET);
            restRequest.addHeaders(headers);
            restRequest.setAsync(true, getRestCallback(callback));
            restRequest.setConnectionTimeout(tokenExchangeConfig.getConnectionTimeout());
            restRequest.setSocketTimeout(tokenExchangeConfig.getSocketTimeOut());

            mClient.executeRequest(restRequest);
        }
    }

    private String getUrl() {
        return this.tokenExchangeConfig.getBaseConfig().getUrl();
    }

    /**
     * On success the body is turned into a User; on error a JSON body is logged with the status,
     * and the callback still gets the wrapped exception together with whatever User can be parsed
     * from the body.
     */
    private RestClientCallback getRestCallback
            (final UserRegistrationCallback callback) {

        RestClientCallback restCallback = new RestClientCallback() {

            @Override
            public void requestCompleted(RestResponse response, Exception e) {
                Logger.debug(TAG, response.getResponseString());

                if (e == null) {
                    callback.onComplete(null, User.jsonToObject(response.getResponseString()));
                } else {
                    if (User.isJSONCompatible(response.getResponseString())) {
                        try {
                            JSONObject err = new JSONObject(response.getResponseString());

                            Logger.error(TAG, "HTTP Response code: " + response.getHttpStatus());
                            Logger.error(TAG, err.toString());
                            // getString throws when o:ecid is absent, so for such a JSON error
                            // only the parse message is logged after the body.
                            Logger.error(TAG, "ECID: " + err.getString("o:ecid"));
                        } catch (JSONException jsonException) {
                            Logger.error(TAG, jsonException.getMessage());
                        }
                    }
                    callback.onComplete(new ServiceProxyException(e),
                            User.jsonToObject(response.getResponseString()));
                }
            }
        };
        return restCallback;
    }

    @Override
    public void setAuthType(AuthType authType) {
        // The enum's string form is stored in the config shared with the service.
        this.tokenExchangeConfig.setAuthType(authType.toString());
    }

    @Override
    public void setNetworkConnectionTimeout(int timeOutInMilliseconds) {
        // Applies to requests built afterwards by this class and by the service.
        this.tokenExchangeConfig.setConnectionTimeout(timeOutInMilliseconds);
    }

    public void setNetworkSocketTimeout(int timeOutInMilliseconds) {
        this.tokenExchangeConfig.setSocketTimeOut(timeOutInMilliseconds);
    }

    @Override
    public void invokeCustomCodeJSONRequest(GenericCustomCodeClientCallBack object, JSONObject body,
                                            String apiName, RestClient.HttpMethod method) {

        // Passing -1 for both timeouts makes getRestRequestObject fall back to the config values.
        RestRequest restRequest = getRestRequestObject(apiName, body, method, -1, -1);

        restRequest.setAsync(true, object);
        // mClient is set at this point because getRestRequestObject has just created it.
        mClient.executeRequest(restRequest);
    }

    public void invokeCustomCodeJSONRequest(GenericCustomCodeClientCallBack object, JSONObject body,
                                            String apiName, RestClient.HttpMethod method, int connectionTimeout, int socketTimeout) {
        RestRequest restRequest = getRestRequestObject(apiName, body, method, connectionTimeout, socketTimeout);
        restRequest.setAsync(true, object);
        mClient.executeRequest(restRequest);
    }

    /**
     * Builds a request to base URL + /mobile/custom/ + apiName with the auth headers, a body only
     * for non-GET methods, and either the config timeouts or the given ones.
     */
    private RestRequest getRestRequestObject(String apiName, JSONObject body, RestClient.HttpMethod method, int connectionTimeout, int socketTimeout) {
        mClient = new RestClient();

        Map<String, String> headers = getHTTPHeaders();
        headers.put(ModuleList.getKey(), ModuleList.getTrackHeaderValue("GenericCustomCodeClientCallBack"));

        StringBuffer path = new StringBuffer();
        path.append(this.tokenExchangeConfig.getUrl() + "/mobile/custom/").append(apiName);

        RestRequest restRequest = new RestRequest(path.toString(), method);
        restRequest.addHeaders(headers);

        // A GET never carries a body; other methods send one only if the JSON object has at least
        // one key, so an empty {} is not sent.
        if (!method.name().equals(RestClient.HttpMethod.GET.name())) {
            if (body != null && body.length() > 0) {
                restRequest.setRequestBody(body.toString());
            }
        }

        // Config timeouts apply only when both are -1; for (5000, -1) both values are passed as
        // given, the -1 included.
        if (socketTimeout == -1 && connectionTimeout == -1) {
            restRequest.setConnectionTimeout(tokenExchangeConfig.getConnectionTimeout());
            restRequest.setSocketTimeout(tokenExchangeConfig.getSocketTimeOut());
        } else {
            restRequest.setConnectionTimeout(connectionTimeout);
            restRequest.setSocketTimeout(socketTimeout);
        }

        return restRequest;
    }

    /**
     * Test user names and passwords come straight from the config lists.
     */
    @Override
    public List getTestUsers() {
        return tokenExchangeConfig.getTestUserList();
    }

    @Override
    public List getTestUserPasswords() {
        return tokenExchangeConfig.getTestUserPasswordList();
    }

    private void updateUser(UserRegistrationCallback callback, Map<String, Object> params) {
        Logger.error(TAG, "This method cannot go with TokenAuth Authorization");
        if (callback != null) {
            callback.onComplete(new ServiceProxyException("This method cannot go with TokenAuth " +
                    "Authorization"), null);
        }
    }

    /**
     * Returns null; user details are available through fetchCurrentUser's callback.
     */
    @Override
    public User getCurrentUser() {
        return null;
    }


    @Override
    public String getAccessToken() {
        // Null when no token has been exchanged or loaded, or after a successful clear.
        if(this.service != null && this.service.getToken() != null){
            return this.service.getToken().getToken();
        }
        return null;
    }

    @Override
    public boolean loadSSOTokenExchange(Context sContext) {
       // Reads a previously stored token back into the service so requests can carry it without a
       // new exchange.
       return this.service.loadSSOTokenExchange(sContext);
    }

    @Override
    public boolean clearSSOTokenExchange(Context sContext) {
       // Deletes stored key material and files and drops the in-memory token; returns false if any
       // step throws.
       return this.service.clearSSOTokenExchange(sContext);
    }
}
