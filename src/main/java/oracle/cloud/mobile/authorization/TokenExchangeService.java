/*
 * Performs the token exchange with the mobile backend and keeps the result: the exchanged token,
 * an authorized flag, and the context and input token needed for a refresh. The JWT audience of an
 * incoming token selects the older GET exchange endpoint, the newer OAuth jwt-bearer POST, or the
 * old endpoint first with a fallback to the new one on HTTP 401. Both request paths share one
 * response callback, which builds the SSOAuthToken, optionally encrypts it into the key store, and
 * clears the requestActive guard before reporting. The stored token can later be reloaded or wiped
 * through KeyStoreManager, and logout wipes it on a background thread.
 */
package oracle.cloud.mobile.authorization;

import android.content.Context;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import oracle.cloud.mobile.exception.ServiceProxyException;
import oracle.cloud.mobile.logger.Logger;
import oracle.cloud.mobile.mobilebackend.MobileBackend;
import oracle.cloud.mobile.network.NetworkHelper;
import oracle.cloud.mobile.rest.RestClient;
import oracle.cloud.mobile.rest.RestClientCallback;
import oracle.cloud.mobile.rest.RestRequest;
import oracle.cloud.mobile.rest.RestResponse;
import oracle.cloud.mobile.security.KeyStoreManager;
import oracle.cloud.mobile.utils.JWTUtils;
import oracle.cloud.mobile.utils.ModuleList;

import org.json.JSONException;
import org.json.JSONObject;

public class TokenExchangeService {
    private final String TAG = TokenExchangeService.class.getSimpleName();
    /**
     * Set by a successful exchange or key-store load; null before that and after a successful
     * clear.
     */
    private SSOAuthToken token;
    private TokenExchangeConfig mConfig;
    private ServiceProxyException mssoException;
    /**
     * Held weakly, so it does not keep the context alive; used by the 401 fallback, refreshToken,
     * logout and key-store writes.
     */
    private WeakReference<Context> mActivity = null;
    private String tokenExchangeEndPoint = null;
    /**
     * Kept so the 401 fallback and refreshToken can resend the same input token.
     */
    private String mTokenToBeExchanged = null;
    /**
     * Set true only by a successful exchange and false by a successful clear; loading from the key
     * store leaves it unchanged.
     */
    private boolean authorized = false;
    /**
     * Blocks a second exchange on this object while one is in flight; a blocked call returns
     * without calling its callback.
     */
    private boolean requestActive = false;
    private MobileBackend mobileBackend;
    /**
     * Read by the response callback to decide whether the new token is persisted.
     */
    private boolean mStoreToken = false;
    /**
     * Set when a JWT audience matched neither known pair, and cleared when the 401 fallback
     * starts.
     */
    private boolean tryMix = false;

    public TokenExchangeService(TokenExchangeConfig tokenExchangeConfig, MobileBackend mobileBackend) {
        this.mConfig = tokenExchangeConfig;
        this.mobileBackend = mobileBackend;
        this.tokenExchangeEndPoint = this.mConfig.getBaseConfig().getUrl() + "/mobile/platform/sso/exchange-token";
        Logger.debug(TAG, "Token Exchange endpoint is " + tokenExchangeEndPoint);
    }

    void authenticateUsingTokenExchange(final Context sContext, final String jwtToken, final AuthorizationCallback authorizationCallback, final boolean storeInSecureStore) {
        // check if token is JSONWebToken or not.
        boolean tokenExchangeOldApi = false;
        boolean tokenExchangeNewApi = false;

        int dotIndex = jwtToken.indexOf(".");
        if (dotIndex != -1) {
            //validate audience
            String audience = JWTUtils.getAudience(jwtToken);
            // A JWT without a readable audience fails at once and no request is sent.
            if (audience == null) {
                Logger.error(TAG, "Audience value is null.");
                authorizationCallback.onCompletion(new ServiceProxyException("Audience value is null."));
                return;
            } else {
                if (audience.equals(this.mConfig.getBaseConfig().getUrl() + "/mobile/platform/sso") ||
                        audience.equals(this.mConfig.getBaseConfig().getUrl() + "/mobile/platform/sso/exchange-token")) {
                    tokenExchangeOldApi = true;
                } else if (audience.equals(this.mConfig.getBaseConfig().getUrl() + "/mobile/platform/auth") ||
                        audience.equals(this.mConfig.getBaseConfig().getUrl() + "/mobile/platform/auth/token")) {
                    tokenExchangeNewApi = true;
                }
            }
        } else { // not a jwt token.
            // A token without a dot always takes the old endpoint.
            tokenExchangeOldApi = true;
        }

        // The flags come from exclusive branches, so the final else runs only when both are false:
        // a JWT whose audience matched neither pair.
        if (tokenExchangeOldApi && !tokenExchangeNewApi) {
            authenticateUsingTokenExchangeOld(sContext, jwtToken, authorizationCallback, storeInSecureStore);
        } else if (tokenExchangeNewApi && !tokenExchangeOldApi) {
            authenticateUsingTokenExchangeNew(sContext, jwtToken, authorizationCallback, storeInSecureStore);
        } else {
            // could be both apis - try old api first and call the new api in case of 401 error.
            tryMix = true;
            Logger.debug(TAG, "calling old token exchange api first");
            authenticateUsingTokenExchangeOld(sContext, jwtToken, authorizationCallback, storeInSecureStore);
        }
    }

    void authenticateUsingTokenExchangeOld(final Context sContext, final String jwtToken, final AuthorizationCallback authorizationCallback, final boolean storeInSecureStore) {
        if (requestActive) {
            Logger.error(TAG, "A request is already active on this object");
            return;
        }

        // Context, token and storage choice are recorded before the network check so the 401
        // fallback and refreshToken can reuse them.
        this.mActivity = new WeakReference<Context>(sContext);
        requestActive = true;
        mTokenToBeExchanged = jwtToken;
        mStoreToken = storeInSecureStore;

        if (!NetworkHelper.getInstance().isNetworkReachable()) {
            Logger.debug(TAG, "User is offline");
            // Cleared before reporting so the caller can retry straight away.
            requestActive = false;
            authorizationCallback.onCompletion(new ServiceProxyException("User is offline."));
        } else {
            RestClient client = new RestClient();

            Map<String, String> headers = new HashMap<String, String>();
            headers.put("Authorization", "Bearer " + jwtToken);
            headers.put("Oracle-Mobile-Backend-Id", mConfig.getBackendId());
            headers.put(ModuleList.getKey(), ModuleList.getTrackHeaderValue("TokenExchangeAuthorization"));

            // The old API takes the input token as a Bearer header in a GET, together with the
            // backend id header.
            RestRequest getExtUser = new RestRequest(mConfig.getUrl() + "/mobile/platform/sso/exchange-token", RestClient.HttpMethod.GET);
            getExtUser.addHeaders(headers);
            getExtUser.setAsync(true, getRestCallback(authorizationCallback));
            getExtUser.setConnectionTimeout(mConfig.getConnectionTimeout());
            getExtUser.setSocketTimeout(mConfig.getSocketTimeOut());

            client.executeRequest(getExtUser);
        }
    }

    void authenticateUsingTokenExchangeNew(final Context sContext, final String jwtToken, final AuthorizationCallback authorizationCallback, final boolean storeInSecureStore) {

        if (requestActive) {
            Logger.error(TAG, "A request is already active on this object");
            return;
        }

        this.mActivity = new WeakReference(sContext);
        requestActive = true;
        mTokenToBeExchanged = jwtToken;
        mStoreToken = storeInSecureStore;

        if (!NetworkHelper.getInstance().isNetworkReachable()) {
            Logger.debug(TAG, "User is offline");
            requestActive = false;
            authorizationCallback.onCompletion(new ServiceProxyException("User is offline."));
        } else {
            RestClient client = new RestClient();

            Map<String, String> headers = new HashMap<String, String>();

            // The new API authenticates the client with HTTP Basic: client id abc and secret xyz
            // are joined as abc:xyz and Base64-encoded without line wraps.
            OAuthConfig oAuthConfig = new OAuthConfig(mConfig.getBaseConfig());
            String clientIDandSecret = oAuthConfig.getClientId() + ":" + oAuthConfig.getClientSecret();
            RestRequest exchangeTokenNew = new RestRequest(mConfig.getUrl() + "/mobile/platform/auth/token", RestClient.HttpMethod.POST);
            exchangeTokenNew.setAsync(true, getRestCallback(authorizationCallback));
            exchangeTokenNew.setConnectionTimeout(mConfig.getConnectionTimeout());
            exchangeTokenNew.setSocketTimeout(mConfig.getSocketTimeOut());
            try {
                byte[] temp1 = clientIDandSecret.getBytes("utf-8");
                byte[] encoded = Base64.encode(temp1, Base64.NO_WRAP);
                String value = new String(encoded);
                headers.put("Authorization", "Basic " + value);
                headers.put("Content-Type", "application/x-www-form-urlencoded");

                // The input token is appended as-is as the jwt-bearer assertion in a form-encoded
                // body.
                String body = "grant_type=urn:ietf:params:oauth:grant-type:jwt-bearer&assertion=" + jwtToken;
                exchangeTokenNew.setRequestBody("application/x-www-form-urlencoded", body);

            } catch (UnsupportedEncodingException e) {
                Logger.error(TAG, "UnsupportedEncodingException:" + e.getMessage());

                authorizationCallback.onCompletion(new ServiceProxyException("UnsupportedEncodingException: " + e.getMessage()));
                return;
            }

            // Headers are attached after the try block, so the Basic and Content-Type entries are
            // present before the request is executed.
            exchangeTokenNew.addHeaders(headers);
            client.executeRequest(exchangeTokenNew);
        }
    }

    /**
     * Shared by both exchange paths; each branch resets requestActive before calling back, and the
     * 401 fallback resets it before starting the new request.
     */
    private RestClientCallback getRestCallback(final AuthorizationCallback authorizationCallback) {
        RestClientCallback restClientCallback = new RestClientCallback() {
            @Override
            public void requestCompleted(RestResponse restResponse, Exception exception) {
                Logger.debug(TAG, "Token exchange response received, HTTP status: " + restResponse.getHttpStatus());
                if (exception == null) {
                    JSONObject response = restResponse.getJsonResponse();

                    try {
                        // isNull is true for an absent or JSON-null access_token; the server's
                        // detail message then becomes the error, and a missing detail makes
                        // getString throw into the catch below.
                        if (response.isNull("access_token")) {
                            String errMsg = response.getString("detail");
                            Logger.error(TAG, errMsg);
                            requestActive = false;
                            authorizationCallback.onCompletion(new ServiceProxyException(errMsg));
                        } else {
                            // A parse failure here lands in the catch, leaving token and
                            // authorized unchanged.
                            token = new SSOAuthToken(response);
                            authorized = true;
                            if (mStoreToken) {
                                // Storage errors are only logged inside addAccessTokenToKeyStore,
                                // so authentication still reports success.
                                addAccessTokenToKeyStore();
                            }

                            Logger.debug(TAG, "sso auth completed");
                            requestActive = false;
                            authorizationCallback.onCompletion(null);
                        }
                    } catch (Exception e) {
                        requestActive = false;
                        authorizationCallback.onCompletion(new ServiceProxyException(e));
                    }
                } else {
                    // Error bodies are only logged; a missing o:ecid or detail field ends the
                    // logging at that point.
                    if (User.isJSONCompatible(restResponse.getResponseString())) {
                        try {
                            JSONObject err = new JSONObject(restResponse.getResponseString());

                            Logger.error(TAG, "HTTP Response code: " + restResponse.getHttpStatus());
                            Logger.error(TAG, err.toString());
                            Logger.error(TAG, "ECID: " + err.getString("o:ecid"));
                            String errMsg = err.getString("detail");
                            Logger.error(TAG, errMsg);
                        } catch (JSONException jsonException) {
                            Logger.error(TAG, jsonException.getMessage());
                        }
                    }

                    // if old token exchange api was called and http status code returned is 401, try mix and match by calling new token exchange api.
                    if (tryMix == true && 401 == restResponse.getHttpStatus()) {
                        // tryMix is cleared first so a 401 from the new endpoint is reported
                        // instead of retried, and requestActive is cleared so the new call passes
                        // its guard.
                        tryMix = false;
                        requestActive = false;
                        Logger.debug(TAG, "old token exchange api was called and http status code returned is : " + restResponse.getHttpStatus());
                        Logger.debug(TAG, "calling new token exchange api");
                        authenticateUsingTokenExchangeNew(mActivity.get(), mTokenToBeExchanged, authorizationCallback, mStoreToken);

                    } else {
                        requestActive = false;
                        // The transport exception is wrapped; the parsed detail message is only
                        // logged.
                        authorizationCallback.onCompletion(new ServiceProxyException(exception));
                    }
                }
            }
        };

        return restClientCallback;
    }

    /**
     * Uses the context from the last exchange or load, or null when none was recorded; the
     * callback receives null whether or not clearing succeeded.
     */
    void logout(final AuthorizationCallback callback) {
        Logger.info(TAG, "=========== log out");
        Thread logoutThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // The callback runs on the new thread after clearing has been attempted.
                clearSSOTokenExchange(mActivity != null ? mActivity.get() : null);
                callback.onCompletion(null);
            }
        });
        logoutThread.start();
    }

    /**
     * Same as the other logout but with the caller's context; the result of clearSSOTokenExchange
     * is discarded.
     */
    void logout(Context context, final AuthorizationCallback callback) {
        final Context mContext = context;
        Logger.info(TAG, "=========== log out");
        Thread logoutThread = new Thread(new Runnable() {
            @Override
            public void run() {
                clearSSOTokenExchange(mContext);
                callback.onCompletion(null);
            }
        });
        logoutThread.start();
    }

    void refreshToken(final RefreshTokenCallback refreshTokenCallback) {

        // Without a recorded context this only logs, and the refresh callback is never called.
        if (this.mActivity == null || this.mActivity.get() == null) {
            Logger.error(TAG, "Unable to refresh the token because it has not been fetched during this session.");
        } else {
            AuthorizationCallback authorizationCallback = new AuthorizationCallback() {
                @Override
                public void onCompletion(ServiceProxyException serviceProxyException) {
                    if (serviceProxyException == null) {
                        refreshTokenCallback.onComplete(true, null);
                    } else {
                        refreshTokenCallback.onComplete(false, serviceProxyException);
                    }
                }
            };

            // Re-runs audience routing with the last input token and storage turned off; the
            // adapter turns the result into a success flag plus error.
            authenticateUsingTokenExchange(this.mActivity.get(), mTokenToBeExchanged, authorizationCallback, false);
        }
    }

    SSOAuthToken getToken() {
        return token;
    }

    boolean isAuthorized() {
        return this.authorized;
    }

    /**
     * Writes the access token and its expiry under accessToken and expiresAt, the names
     * readCredentialsFromKeyStore decrypts, using the context from the latest exchange.
     */
    private void addAccessTokenToKeyStore() {

        KeyStoreManager keyStoreManager;
        try {
            keyStoreManager = KeyStoreManager.getInstance();

            keyStoreManager.init(this.mActivity.get());

            keyStoreManager.addKey("accessToken");
            keyStoreManager.encryptString(this.token.getToken());

            keyStoreManager.addKey("expiresAt");
            // The expiry is stored in its toString form, and readCredentialsFromKeyStore passes
            // that string back to the SSOAuthToken constructor.
            keyStoreManager.encryptString(this.token.getExpireAt().toString());
        } catch (Exception e) {
            Logger.error(TAG, "Error in adding token to secure key store. exception is: " + e.getMessage());
        }
    }

    private boolean readCredentialsFromKeyStore(Context sContext) {
        KeyStoreManager keyStoreManager;
        try {
            keyStoreManager = KeyStoreManager.getInstance();
            keyStoreManager.init(sContext);

            String accessToken = keyStoreManager.decryptString("accessToken");
            String expiresAt = keyStoreManager.decryptString("expiresAt");

            // If either value is missing, the current token is left as it was.
            if (accessToken != null && expiresAt != null) {
                token = new SSOAuthToken("Bearer", accessToken, expiresAt);
            }

            // token cannot be null once both strings are present, so this is true exactly when
            // both values were decrypted.
            return (accessToken != null) && (expiresAt != null) && (token != null);
        } catch (Exception e) {
            Logger.error(TAG, "Error in reading token from secure key store. exception is: " + e.getMessage());
            return false;
        }
    }

    /**
     * token and authorized are reset only after all three key-store calls succeed; if any of them
     * throws, both are kept and false is returned.
     */
    boolean clearSSOTokenExchange(Context sContext) {
        boolean removeTokenStatus = false;
        try {
            KeyStoreManager.getInstance().init(sContext);
            KeyStoreManager.getInstance().deleteKey();
            KeyStoreManager.getInstance().deleteFiles(sContext);

            token = null;
            authorized = false;
            removeTokenStatus = true;
        } catch (Exception e) {
            Logger.error(TAG, "Error in removing token from secure key store. exception is: " + e.getMessage());
        }

        return removeTokenStatus;
    }

    public boolean loadSSOTokenExchange(Context context) {
        // The application context is kept so later refreshToken and one-argument logout calls find
        // a context, while the given context is used to set up the key store.
        mActivity = new WeakReference<Context>(context.getApplicationContext());
        return this.readCredentialsFromKeyStore(context);
    }
}
