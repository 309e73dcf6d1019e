/* STAND-IN (stubs/) for the Oracle IDM mobile SDK, which is not served: a plain replacement with the members oracle.cloud.mobile calls, enough for its sign-in to run against the stand-in server. */
package oracle.idm.mobile.auth;

import java.util.Map;

/** Answers a challenge: proceed with the filled fields (username_key, password_key, ...), or cancel. */
public interface OMAuthenticationCompletionHandler {
    void proceed(Map<String, Object> responseFields);

    void cancel();
}
