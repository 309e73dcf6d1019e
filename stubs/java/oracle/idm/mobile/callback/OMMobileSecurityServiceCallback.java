/* STAND-IN (stubs/) for the Oracle IDM mobile SDK, which is not served: a plain replacement with the members oracle.cloud.mobile calls, enough for its sign-in to run against the stand-in server. */
package oracle.idm.mobile.callback;

import android.os.Handler;

import oracle.idm.mobile.OMMobileSecurityException;
import oracle.idm.mobile.OMMobileSecurityService;
import oracle.idm.mobile.auth.OMAuthenticationChallenge;
import oracle.idm.mobile.auth.OMAuthenticationCompletionHandler;
import oracle.idm.mobile.auth.OMAuthenticationContext;
import oracle.idm.mobile.auth.logout.OMLogoutCompletionHandler;
import oracle.idm.mobile.configuration.OMMobileSecurityConfiguration;

public interface OMMobileSecurityServiceCallback {
    void onSetupCompleted(OMMobileSecurityService mss, OMMobileSecurityConfiguration configuration, OMMobileSecurityException error);

    void onAuthenticationChallenge(OMMobileSecurityService mss, OMAuthenticationChallenge challenge, OMAuthenticationCompletionHandler handler);

    void onAuthenticationCompleted(OMMobileSecurityService mss, OMAuthenticationContext context, OMMobileSecurityException error);

    void onLogoutChallenge(OMMobileSecurityService mss, OMAuthenticationChallenge challenge, OMLogoutCompletionHandler handler);

    void onLogoutCompleted(OMMobileSecurityService mss, OMMobileSecurityException error);

    Handler getHandler();
}
