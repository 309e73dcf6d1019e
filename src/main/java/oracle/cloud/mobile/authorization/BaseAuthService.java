/*
 * Shared base for authorization services built on OMMobileSecurityService: it holds the security
 * service, the authentication context, the configurations and the current state. Its MSSCallback
 * turns the library's setup, challenge, authentication and logout events into a ServiceState plus
 * an optional ServiceProxyException. Each handler that changes the state then calls actOnState(),
 * which each subclass implements, so a subclass reads serviceState and exception there. The
 * userRegistrationCallback finishes a login by handing the fetched user details to mAuthCallback.
 */
package oracle.cloud.mobile.authorization;

import oracle.cloud.mobile.authorization.basicauth.BasicAuthService.ServiceState;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

import oracle.cloud.mobile.exception.ServiceProxyException;
import oracle.cloud.mobile.logger.Logger;
import oracle.idm.mobile.OMExceptionEvent;
import oracle.idm.mobile.OMMobileSecurityException;
import oracle.idm.mobile.OMMobileSecurityService;
import oracle.idm.mobile.auth.OMAuthenticationChallenge;
import oracle.idm.mobile.auth.OMAuthenticationChallengeType;
import oracle.idm.mobile.auth.OMAuthenticationCompletionHandler;
import oracle.idm.mobile.auth.OMAuthenticationContext;
import oracle.idm.mobile.auth.logout.OMLogoutCompletionHandler;
import oracle.idm.mobile.callback.OMMobileSecurityServiceCallback;
import oracle.idm.mobile.configuration.OMMobileSecurityConfiguration;
import oracle.idm.mobile.connection.InvalidCredentialEvent;

abstract class BaseAuthService {
    protected OMMobileSecurityService mss;
    protected OMAuthenticationContext authContext;
    protected OAuthConfig oAuthConfig;
    protected BaseAuthConfig mAuthConfig;
    protected AuthorizationCallback mAuthCallback;
    /**
     * requestActive, isValid and authorized are not changed by the code in this class; subclasses
     * decide how they move.
     */
    protected boolean requestActive = false;
    protected boolean isValid = false;
    /**
     * Starts at PRE_SETUP; the callbacks below move it to SETUP_DONE, AUTH_DONE, LOGOUT_DONE or
     * EXCEPTION before calling actOnState().
     */
    protected ServiceState serviceState = ServiceState.PRE_SETUP;
    /**
     * Set together with serviceState = EXCEPTION and read by subclasses in actOnState(); nothing
     * here clears it when a later event succeeds.
     */
    protected ServiceProxyException exception;
    protected static final String MCS = "MCS";
    protected static final String MCS_APP = "MCSApp";
    protected MCSOAuthToken mcsoAuthToken;
    protected String username;
    public static final String LOG_TAG = "OAuthService";
    protected boolean authorized = false;
    /**
     * mUser is only read here, to decide whether an offline user fetch counts as success;
     * mUserExternal receives the details from userRegistrationCallback.
     */
    protected User mUser;
    protected User mUserExternal;

    protected abstract void actOnState();

    public abstract void authorize( AuthorizationCallback authCallback) ;

    public abstract void authorize(Context applicationContext, AuthorizationCallback authCallback) throws IllegalArgumentException;

    public abstract void logout(AuthorizationCallback logoutCallback);

    public abstract void authorizeSSO(Activity activity, final boolean forceLogout);

    public abstract OMMobileSecurityService.AuthServerType getAuthType();

    OMMobileSecurityService getMSS() {
        return this.mss;
    }

    OMAuthenticationContext getAuthContext() {
        return this.authContext;
    }

    ServiceState getServiceState() {
        return this.serviceState;
    }

    void setServiceState(ServiceState state) {
        this.serviceState = state;
    }

    MCSOAuthToken getMCSOauthToken() {
        return this.mcsoAuthToken;
    }

    public String getUsername() {
        return this.username;
    }

    /**
     * Casts mAuthConfig, so it works only when mAuthConfig is a BasicAuthConfig; another
     * BaseAuthConfig subclass throws ClassCastException, and null gives null.
     */
    public BasicAuthConfig getConfig(){
        return (BasicAuthConfig)mAuthConfig;
    }

    protected class MSSCallback implements OMMobileSecurityServiceCallback {
        @Override
        public void onSetupCompleted(
                OMMobileSecurityService mobileSecurityService,
                OMMobileSecurityConfiguration configuration,
                OMMobileSecurityException error) {
            Logger.debug(LOG_TAG, "OAuthService.MSSCallback.onSetupCompleted()");
            // The library error code must be numeric text because it becomes the int code of the
            // ServiceProxyException; the same parsing is used in every error branch below.
            if (error != null) {
                serviceState = ServiceState.EXCEPTION;
                exception = new ServiceProxyException(Integer.parseInt(
                        error.getErrorCode()), error.getMessage(), error.getCause());
            } else
                serviceState = ServiceState.SETUP_DONE;

            // Called after both outcomes, so the subclass sees either SETUP_DONE or EXCEPTION.
            actOnState();
        }

        @Override
        public void onAuthenticationChallenge(OMMobileSecurityService mobileSecurityService,
                                              OMAuthenticationChallenge challenge,
                                              OMAuthenticationCompletionHandler completionHandler) {
            Logger.debug(LOG_TAG, "OAuthService.MSSCallback.onAuthenticationChallenge()");

            System.out.println("[BasicAuthActivity] onAuthenticationChallenge " + challenge.toString());
            System.out.println("[BasicAuthActivity] challengeType " + challenge);

            // Credentials come from mAuthConfig first, with the identity domain through
            // getConfig(), and only otherwise from oAuthConfig; with neither set, username and
            // password stay null and no iddomain_key is added, because both parts of the condition
            // below are false.
            if (challenge.getChallengeType() == OMAuthenticationChallengeType.USERNAME_PWD_REQUIRED) {
                Map mappingFields = new HashMap<>();
                String username = null;
                String password = null;
                String iddomainname = null;

                if(mAuthConfig != null) {
                    username = mAuthConfig.getUsername();
                    password = mAuthConfig.getPassword();
                    iddomainname =getConfig().getIdenityDomain();
                }else if(oAuthConfig != null) {
                    username = oAuthConfig.getUsername();
                    password = oAuthConfig.getPassword();
                    iddomainname = oAuthConfig.getIdentityDomain();
                }

                mappingFields.put("username_key", username);
                mappingFields.put("password_key", password);

                // The identity domain is added when oAuthConfig is set, or when mAuthConfig
                // supplied one.
                if (oAuthConfig != null || iddomainname != null) {
                    mappingFields.put("iddomain_key",
                            iddomainname);
                }
                // Get OMAuthenticationChallenge fields.
                Map fields = challenge.getChallengeFields();
                // Get mobileSecurityException if exists.
                if (fields.containsKey("mobileSecurityException")) {
                    // When the challenge carries a mobileSecurityException, it becomes the
                    // EXCEPTION state and the completion handler is neither proceeded nor
                    // cancelled, so the stored credentials are not sent again for this challenge.
                    OMMobileSecurityException ome =
                            (OMMobileSecurityException)fields.get("mobileSecurityException");
                    OMExceptionEvent excEvent = ome.getExceptionEvent();
                    // The retry count is only logged; it does not change how the exception is
                    // handled.
                    if (excEvent != null && excEvent instanceof InvalidCredentialEvent) {
                        Logger.debug(LOG_TAG, "retry count is " + ((InvalidCredentialEvent)excEvent).getRetryCount());
                    }

                    Logger.debug(LOG_TAG, "Exception Message in challenge "+ome.getErrorMessage());
                    serviceState = ServiceState.EXCEPTION;
                    exception = new ServiceProxyException(Integer.parseInt(
                            ome.getErrorCode()), ome.getMessage(), ome.getCause());
                    actOnState();
                } else {
                    // Answers the challenge with the username_key and password_key entries, plus
                    // iddomain_key when it was added.
                    completionHandler.proceed(mappingFields);

                }
            }
            // Challenge types other than the two checked here get no answer from this handler.
            if (challenge.getChallengeType() == OMAuthenticationChallengeType.UNTRUSTED_SERVER_CERTIFICATE) {
                // Untrusted server certificates are rejected.
                completionHandler.cancel();
            }
        }


        @Override
        public void onAuthenticationCompleted(
                OMMobileSecurityService mobileSecurityService,
                OMAuthenticationContext authenticationContext,
                OMMobileSecurityException error) {
            Logger.debug(LOG_TAG, "OAuthService.MSSCallback.onAuthenticationCompleted()");
            if (error == null) {
                // On success the new context replaces authContext before actOnState() runs, so the
                // subclass can use it there; on failure the previous authContext is kept.
                serviceState = ServiceState.AUTH_DONE;
                authContext = authenticationContext;

            } else {
                serviceState = ServiceState.EXCEPTION;
                exception = new ServiceProxyException(Integer.parseInt(
                        error.getErrorCode()), error.getMessage(), error.getCause());

            }
            actOnState();
        }


        @Override
        public void onLogoutChallenge(OMMobileSecurityService mobileSecurityService,
                                      OMAuthenticationChallenge challenge,
                                      OMLogoutCompletionHandler completionHandler) {
            // Only logged: the completion handler is not used, so a logout challenge is left
            // unanswered here.
            Logger.debug(LOG_TAG, "OAuthService.MSSCallback.onLogoutChallenge()");
        }

        @Override
        public void onLogoutCompleted(OMMobileSecurityService mobileSecurityService, OMMobileSecurityException error) {
            Logger.debug(LOG_TAG, "OAuthService.MSSCallback.onLogoutCompleted()");
            if(error!=null)
                Logger.debug(LOG_TAG, "OAuthService.MSSCallback.processLogoutResponse() error code is " + error.getErrorCode());
            // Error code 10001 means the logout was already done
            if (error == null || "10001".equals(error.getErrorCode())) {
                // For code 10001 the error is treated like success and no exception is stored.
                serviceState = ServiceState.LOGOUT_DONE;

            } else {
                serviceState = ServiceState.EXCEPTION;
                exception = new ServiceProxyException(Integer.parseInt(
                        error.getErrorCode()), error.getMessage(), error.getCause());

            }
            actOnState();
        }

        @Override
        public Handler getHandler()
        {
            return null;
        }
    }

    /**
     * Success stores the details and completes mAuthCallback, which must be non-null. "User is
     * offline" counts as success only when mUser is already set. Otherwise the callback gets the
     * error.
     */
    UserRegistrationCallback userRegistrationCallback = new UserRegistrationCallback() {

        @Override
        public void onComplete(ServiceProxyException e, User userDetails) {
            // The details are stored before the callback runs, so code reacting to
            // onCompletion(null) finds them in mUserExternal.
            if (e == null) {
                Logger.debug(LOG_TAG, " User Details Obtained successfully");
                mUserExternal = userDetails;
                mAuthCallback.onCompletion(null);

            } else {
                // The offline case is recognised only by this exact, case-sensitive message text;
                // any other wording takes the general error path.
                if("User is offline".equals(e.getMessage())){
                    if(mUser != null) {
                        mUserExternal = userDetails;
                        mAuthCallback.onCompletion(null);
                    } else {
                        // The error passed on is a new ServiceProxyException built from the
                        // message alone, so the original exception object and its cause do not
                        // reach mAuthCallback.
                        mAuthCallback.onCompletion(new ServiceProxyException(e.getMessage()));
                    }
                }else {
                    Logger.debug(LOG_TAG, "exception in getting user details: " + e.getMessage());
                    mAuthCallback.onCompletion(new ServiceProxyException(e.getMessage()));
                }
            }
        }
    };

}
