/*
 * Abstract base for basic-auth services built on the mobile security SDK, holding the SDK service,
 * the authentication context, the credentials and a ServiceState that tracks progress. The inner
 * MSSCallback receives the SDK's setup, authentication and logout completions. Each completion
 * writes serviceState, plus either exception or authContext, and then calls the subclass's
 * actOnState, so subclasses drive the flow by reacting to whatever state was just set. Fields
 * marked transient (mss, basicauthCallback, mBasicAuthConfig) are skipped by Java serialization
 * and come back null after deserialization until a subclass sets them again.
 */
package oracle.cloud.mobile.authorization.basicauth;

import android.app.Activity;
import android.os.Handler;

import java.io.Serializable;

import oracle.cloud.mobile.authorization.AuthorizationCallback;
import oracle.cloud.mobile.authorization.BasicAuthConfig;
import oracle.cloud.mobile.exception.ServiceProxyException;
import oracle.cloud.mobile.logger.Logger;
import oracle.idm.mobile.OMMobileSecurityException;
import oracle.idm.mobile.OMMobileSecurityService;
import oracle.idm.mobile.auth.OMAuthenticationChallenge;
import oracle.idm.mobile.auth.OMAuthenticationCompletionHandler;
import oracle.idm.mobile.auth.OMAuthenticationContext;
import oracle.idm.mobile.auth.logout.OMLogoutCompletionHandler;
import oracle.idm.mobile.callback.OMMobileSecurityServiceCallback;
import oracle.idm.mobile.configuration.OMMobileSecurityConfiguration;

/**
 * Internal (common) implementation of the basic authentication services as provided by Mobile Security Service SDK
 * (used by clients of this wrapper).
 */
@SuppressWarnings("serial")
public abstract class BasicAuthService
    implements Serializable
{
    /**
     * Fixed to OAuth20 for every subclass; it is static, so it is not part of the serialized
     * state.
     */
    protected static final OMMobileSecurityService.AuthServerType authServerType = OMMobileSecurityService.AuthServerType.OAuth20;
    
    /**
     * Starts at PRE_SETUP; MSSCallback assigns SETUP_DONE, AUTH_DONE, LOGOUT_DONE or EXCEPTION,
     * while TOKEN_RECEIVED and REQUEST are not assigned in this class.
     */
    public enum ServiceState
    {
        PRE_SETUP,
        SETUP_DONE,
        AUTH_DONE,
        TOKEN_RECEIVED,
        EXCEPTION,
        LOGOUT_DONE,
        REQUEST
    };

    public static final String LOG_TAG = "BasicAuthService";

    protected transient OMMobileSecurityService mss;

    /**
     * Set together with the EXCEPTION state whenever an SDK completion carries an error; a later
     * success does not clear it, so read it only when the state is EXCEPTION.
     */
    protected ServiceProxyException exception;

    /**
     * Written only by a successful onAuthenticationCompleted; it keeps its last value after logout
     * or a failure.
     */
    protected OMAuthenticationContext authContext;

    protected boolean requestActive = false;

    protected boolean isValid = false;

    protected String username;
    protected String password;

    protected transient AuthorizationCallback		basicauthCallback;
    protected transient BasicAuthConfig			mBasicAuthConfig;
    
    /**
     * Every completion callback overwrites this before calling actOnState, so actOnState always
     * sees the outcome of the latest completion.
     */
    protected ServiceState serviceState = ServiceState.PRE_SETUP;

    OMMobileSecurityService getMSS()
    {
        return mss;
    }

    OMAuthenticationContext getAuthContext()
    {
        return authContext;
    }
    ServiceState getServiceState()
    {
        return serviceState;
    }
    
    public String getUsername()
    {
        return username;
    }
    
    public String getPassword()
    {
        return password;
    }


    public abstract void authorize(Activity activity, AuthorizationCallback callback) throws IllegalArgumentException;

    public abstract void logout(AuthorizationCallback callback);

    
    /**
     * Invoked at the end of each of the three completion callbacks; implementations branch on
     * serviceState and read exception or authContext as needed.
     */
    protected abstract void actOnState();

    public enum GrantType
    {
    	AUTHERIZATION_CODE_GRANT, //The authorization code grant type is used to obtain both access tokens and refresh tokens and is optimized for confidential clients (web apps)
    	IMPLICIT_GRANT, // The implicit grant type is optimized for public clients (mobile apps)
    	RESOURCE_OWNER_PASSWORD_CREDENTIALS_GRANT, // The resource owner password grant type is suitable in cases where the resource owner has a trust relationship with the client, such as its computer operating system or a highly privileged application
    	CLIENT_CREDENTIALS_GRANT // The client can request an access token using only its client credentials
    }
    
    /**
     * Non-static inner class, so its callbacks write straight into the enclosing service's fields.
     */
    protected class MSSCallback
        implements OMMobileSecurityServiceCallback
    {
        
        @Override
        public void onSetupCompleted(OMMobileSecurityService service, OMMobileSecurityConfiguration configuration, OMMobileSecurityException ex) 
        {
            Logger.debug(LOG_TAG, "BasicAuthService.MSSCallback.onSetupCompleted()");
            // A non-null SDK exception means setup failed; it is wrapped in ServiceProxyException
            // so subclasses deal with one exception type.
            if (ex != null)
            {
                serviceState = ServiceState.EXCEPTION;
                exception = new ServiceProxyException(ex);
            }
            else
            {
                serviceState = ServiceState.SETUP_DONE;
            }
            actOnState();
        }
        
        @Override
        public void onAuthenticationChallenge(OMMobileSecurityService service, OMAuthenticationChallenge authChallenge, OMAuthenticationCompletionHandler callBackHandler)
        {
            // The challenge is only logged, and the completion handler is not called here.
            Logger.debug(LOG_TAG, "BasicAuthService.MSSCallback.onAuthenticationChallenge()");
        }
        
        @Override
        public void onAuthenticationCompleted(OMMobileSecurityService svc, OMAuthenticationContext authContext, OMMobileSecurityException ex) 
        {
            Logger.debug(LOG_TAG, "BasicAuthService.MSSCallback.onAuthenticationCompleted()");
            if (ex != null)
            {
                serviceState =  ServiceState.EXCEPTION;
                exception = new ServiceProxyException(ex);
            }
            else
            {
                serviceState =  ServiceState.AUTH_DONE;
                // The qualified this is needed because the parameter named authContext hides the
                // field.
                BasicAuthService.this.authContext = authContext;
            }
            actOnState();
        }
        
        @Override
        public void onLogoutChallenge(OMMobileSecurityService service, OMAuthenticationChallenge authChallenge, OMLogoutCompletionHandler callBackHandler)
        {
            Logger.debug(LOG_TAG, "BasicAuthService.MSSCallback.onLogoutChallenge()");
        }

        @Override
        public void onLogoutCompleted(OMMobileSecurityService service, OMMobileSecurityException ex)
        {
            Logger.debug(LOG_TAG, "BasicAuthService.MSSCallback.onLogoutCompleted()");
            if (ex != null)
            {
                serviceState = ServiceState.EXCEPTION;
                exception = new ServiceProxyException(ex);
            }
            else
            {
                serviceState = ServiceState.LOGOUT_DONE;
            }
            actOnState();
        }

        @Override
        public Handler getHandler()
        {
            return null;
        }
    }
}
