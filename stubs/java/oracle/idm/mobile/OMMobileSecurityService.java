/* STAND-IN (stubs/) for the Oracle IDM mobile SDK, which is not served: a plain replacement with the members oracle.cloud.mobile calls, enough for its sign-in to run against the stand-in server. */
package oracle.idm.mobile;

import android.content.Context;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.idm.mobile.auth.OMAuthenticationChallenge;
import oracle.idm.mobile.auth.OMAuthenticationChallengeType;
import oracle.idm.mobile.auth.OMAuthenticationCompletionHandler;
import oracle.idm.mobile.auth.OMAuthenticationContext;
import oracle.idm.mobile.auth.OMToken;
import oracle.idm.mobile.callback.OMAuthenticationContextCallback;
import oracle.idm.mobile.callback.OMMobileSecurityServiceCallback;
import oracle.idm.mobile.configuration.OAuthAuthorizationGrantType;
import oracle.idm.mobile.configuration.OMMobileSecurityConfiguration;
import oracle.idm.mobile.connection.InvalidCredentialEvent;
import oracle.idm.mobile.credentialstore.OMCredential;
import oracle.idm.mobile.credentialstore.OMCredentialStore;
import org.json.JSONObject;

/**
 * Signs in with the settings map: HTTPBasicAuth sends a GET to LoginURL with basic credentials and
 * CustomAuthHeaders; OAuth20 posts the grant (password or client_credentials) to OAuthTokenEndpoint
 * with the client's basic credentials and keeps the access token. Credentials come from the
 * USERNAME_PWD_REQUIRED challenge. A refusal completes with the HTTP status as error code.
 */
public class OMMobileSecurityService {
    public enum AuthServerType { HTTPBasicAuth, OAuth20 }

    private final Map<String, Object> settings;
    private final OMMobileSecurityServiceCallback callback;
    private final OMCredentialStore credentialStore = new OMCredentialStore();

    /**
     * The context is ignored and the settings map is kept as given, without checks. The Oracle
     * SDK's constructor checks the settings and throws OMMobileSecurityException on a bad
     * configuration.
     */
    public OMMobileSecurityService(Context context, Map<String, Object> settings, OMMobileSecurityServiceCallback callback)
            throws OMMobileSecurityException {
        this.settings = settings;
        this.callback = callback;
    }

    /**
     * Here setup completes at once, on the calling thread, and never with an error. The SDK can
     * report a setup failure through this same callback.
     */
    public void setup() {
        callback.onSetupCompleted(this, getMobileSecurityConfig(), null);
    }

    public OMMobileSecurityConfiguration getMobileSecurityConfig() {
        return new OMMobileSecurityConfiguration(settings);
    }

    public OMCredentialStore getCredentialStoreService() {
        return credentialStore;
    }

    /**
     * The body is empty, so the callback is dropped and onTimeout is never delivered. The SDK uses
     * this callback to report session and idle timeouts.
     */
    public void setAuthenticationContextCallback(OMAuthenticationContextCallback contextCallback) {
    }

    public void authenticate() throws OMMobileSecurityException {
        if (settings.get("OAuthAuthorizationGrantType") == OAuthAuthorizationGrantType.CLIENT_CREDENTIALS) {
            new Thread(() -> signIn(null, null)).start();
            return;
        }
        Map<String, Object> fields = new HashMap<>();
        callback.onAuthenticationChallenge(this, new OMAuthenticationChallenge(OMAuthenticationChallengeType.USERNAME_PWD_REQUIRED, fields),
                new OMAuthenticationCompletionHandler() {
                    @Override
                    public void proceed(Map<String, Object> answer) {
                        new Thread(() -> signIn((String) answer.get("username_key"), (String) answer.get("password_key"))).start();
                    }

                    @Override
                    public void cancel() {
                        callback.onAuthenticationCompleted(OMMobileSecurityService.this, null,
                                new OMMobileSecurityException("10408", "Authentication cancelled", null, null));
                    }
                });
    }

    public void logout(boolean forget) {
        if (forget) credentialStore.deleteCredential(String.valueOf(settings.get("AuthKey")));
        callback.onLogoutCompleted(this, null);
    }

    private void signIn(String user, String password) {
        try {
            boolean basic = settings.get("AuthServerType") == AuthServerType.HTTPBasicAuth;
            HttpURLConnection c = (HttpURLConnection) new URL(String.valueOf(basic ? settings.get("LoginURL") : settings.get("OAuthTokenEndpoint"))).openConnection();
            List<OMToken> tokens = new ArrayList<>();
            Date expiry = null;
            if (basic) {
                c.setRequestProperty("Authorization", basicAuth(user, password));
                Object headers = settings.get("CustomAuthHeaders");
                if (headers instanceof Map) for (Map.Entry<?, ?> h : ((Map<?, ?>) headers).entrySet())
                    c.setRequestProperty(String.valueOf(h.getKey()), String.valueOf(h.getValue()));
            } else {
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                c.setRequestProperty("Authorization", basicAuth((String) settings.get("OAuthClientID"), (String) settings.get("OAuthClientSecret")));
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                String form = user == null ? "grant_type=client_credentials"
                        : "grant_type=password&username=" + enc(user) + "&password=" + enc(password);
                if (settings.get("OAuthScope") != null) form += "&scope=" + enc(String.valueOf(settings.get("OAuthScope")));
                try (OutputStream out = c.getOutputStream()) {
                    out.write(form.getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = c.getResponseCode();
            if (status < 200 || status >= 300) {
                callback.onAuthenticationCompleted(this, null, new OMMobileSecurityException(String.valueOf(status),
                        "Sign-in refused (HTTP " + status + ")", status == 401 ? new InvalidCredentialEvent(0) : null, null));
                return;
            }
            if (!basic) {
                try (InputStream in = c.getInputStream()) {
                    JSONObject reply = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                    tokens.add(new OMToken("access_token", reply.getString("access_token")));
                    expiry = new Date(System.currentTimeMillis() + 1000L * reply.optLong("expires_in", 3600));
                }
            }
            if (user != null) credentialStore.addCredential(user, new OMCredential(user, password));
            callback.onAuthenticationCompleted(this, new OMAuthenticationContext(user, password, tokens, expiry), null);
        } catch (Exception e) {
            callback.onAuthenticationCompleted(this, null, new OMMobileSecurityException("10000", String.valueOf(e), null, e));
        }
    }

    private static String basicAuth(String user, String password) {
        return "Basic " + Base64.getEncoder().encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8));
    }

    private static String enc(String s) throws java.io.UnsupportedEncodingException {
        return URLEncoder.encode(s, "UTF-8");
    }
}
