/* STAND-IN (stubs/) for the Oracle IDM mobile SDK, which is not served: a plain replacement with the members oracle.cloud.mobile calls, enough for its sign-in to run against the stand-in server. */
package oracle.idm.mobile.auth;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The outcome of a sign-in: user, mode, tokens (with their expiry) and the credentials used. */
public class OMAuthenticationContext {
    public enum TimeoutType { SESSION_TIMEOUT, IDLE_TIMEOUT }

    public enum AuthenticatedMode { ONLINE, OFFLINE }

    private final String userName, password;
    private final List<OMToken> tokens = new ArrayList<>();
    private final Date expiry;

    public OMAuthenticationContext(String userName, String password, List<OMToken> tokens, Date expiry) {
        this.userName = userName;
        this.password = password;
        this.tokens.addAll(tokens);
        this.expiry = expiry;
    }

    public String getUserName() {
        return userName;
    }

    public AuthenticatedMode getAuthenticatedMode() {
        return AuthenticatedMode.ONLINE;
    }

    public List<OMToken> getTokens(Set<String> scopes) {
        return tokens;
    }

    /** Valid until the expiry (none: always); there is no refresh, so refreshing changes nothing. */
    public boolean isValid(Set<String> scopes, boolean refresh) {
        return expiry == null || expiry.after(new Date());
    }

    /** The offline check: the same expiry test. */
    public boolean isValid() {
        return isValid(null, false);
    }

    public Date getSessionExpiry() {
        return expiry;
    }

    public String getOfflineCredentialKey() {
        return userName;
    }

    public Map<String, Object> getCredentialInformation(String[] attributes) {
        Map<String, Object> info = new HashMap<>();
        info.put("javax.xml.ws.security.auth.username", userName);
        info.put("javax.xml.ws.security.auth.password", password);
        return info;
    }
}
