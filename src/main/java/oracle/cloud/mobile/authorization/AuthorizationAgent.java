/*
 * Declares what an authorization agent offers: signing in by username and password, by token
 * exchange or anonymously, logging out, refreshing and validating tokens, reading the current user
 * and access token, sending custom-code JSON requests and supplying HTTP headers. Results of
 * sign-in, logout, refresh and user fetches come back through the callback objects passed in, and
 * the shared constants give header names and the text encoding.
 */
package oracle.cloud.mobile.authorization;

import android.content.Context;

import java.util.List;
import java.util.Map;

import oracle.cloud.mobile.customcode.GenericCustomCodeClientCallBack;
import oracle.cloud.mobile.rest.RestClient;

import org.json.JSONObject;

public interface AuthorizationAgent {

    /**
     * As interface fields these constants are implicitly public, static and final, so every
     * implementation shares the same header names and encoding.
     */
    static final String TAG = "BasicAuthorization";
    static final String AUTH_HEADER = "Authorization";
    static final String CONTENT_TYPE_HEADER = "Content-Type";
    static final String BACKEND_ID = "Oracle-Mobile-Backend-Id";
    static final String ENCODING = "utf-8";

    public boolean isAuthorized();


    public abstract void setAuthType(AuthType authType);

    public abstract void setNetworkConnectionTimeout(int connectionTimeout);

    public abstract void authenticate(Context context, String username, String password, AuthorizationCallback cb);

    /**
     * The overload that also takes a Context is the one not marked deprecated.
     */
    @Deprecated
    public abstract void logout(AuthorizationCallback cb);

    public abstract void logout(Context ctx, AuthorizationCallback cb);

    public abstract void refreshToken(RefreshTokenCallback cb);

    public abstract void refreshTokenAsync(RefreshTokenCallback cb);

    public abstract void fetchCurrentUser(UserRegistrationCallback userRegistrationCallback);

    public abstract void invokeCustomCodeJSONRequest(
            final GenericCustomCodeClientCallBack cb,
            JSONObject jsonObject, String apiName, RestClient.HttpMethod httpMethod);

    public abstract String getAccessToken();

    public abstract User getCurrentUser();

    public abstract boolean validateToken(boolean refresh);

    public abstract Map<String, String> getHTTPHeaders();

    public abstract List getTestUsers();

    public abstract List getTestUserPasswords();

    /**
     * This token-exchange overload also takes enableSSOonToken; the overload below leaves that
     * choice to the implementation.
     */
    public abstract void authenticateUsingTokenExchange(Context applicationContext,
                                                        String serverType,
                                                        boolean enableSSOonToken,
                                                        AuthorizationCallback authCallback);

    public abstract void authenticateUsingTokenExchange(Context context, String serverType,
                                                        AuthorizationCallback authCallback);

    public abstract void authenticateAnonymous(Context context,
                                               AuthorizationCallback authorizationCallback);

    public abstract boolean loadSSOTokenExchange(Context context);

    public abstract boolean clearSSOTokenExchange(Context context);
}
