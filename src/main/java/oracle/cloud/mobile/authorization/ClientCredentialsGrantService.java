/*
 * Runs the OAuth 2.0 client-credentials grant through OMMobileSecurityService, using the client
 * ID, secret and token endpoint from OAuthConfig. authorize checks the config, builds a settings
 * map, creates the security service with a shared MSSCallback, then calls actOnState, which
 * dispatches on the inherited serviceState: it starts setup, starts authentication, records the
 * token, or finishes the request through mAuthCallback. requestActive allows one outstanding
 * authorize per object and is cleared whenever a request finishes. logout discards the config, so
 * this object cannot authorize again afterwards.
 */
package oracle.cloud.mobile.authorization;

import oracle.cloud.mobile.authorization.basicauth.BasicAuthService.ServiceState;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.webkit.URLUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.cloud.mobile.exception.ServiceProxyException;
import oracle.cloud.mobile.logger.Logger;
import oracle.cloud.mobile.network.NetworkHelper;
import oracle.idm.mobile.OMMobileSecurityException;
import oracle.idm.mobile.OMMobileSecurityService;
import oracle.idm.mobile.auth.OMToken;
import oracle.idm.mobile.configuration.OAuthAuthorizationGrantType;

/**
 * Implementation of the Client credentials flow grant type of the OAuth 2.0 protocol
 * It is a 2 legged oauth authorization flow.
 */

class ClientCredentialsGrantService extends BaseAuthService
{
    /**
     * Kept from the last authorize call so the one-argument authorize can reuse it.
     */
    private Context mContext;
    /**
     * Passed to each security service created in authorize; one instance serves every call on this
     * object.
     */
    private BaseAuthService.MSSCallback mssCallback = new BaseAuthService.MSSCallback();
    /**
     * Stays null in this class, so MCSOAuthToken receives null scopes.
     */
    private Set<String> scopeSet = null;
    private static final OAuthAuthorizationGrantType grantType = OAuthAuthorizationGrantType.CLIENT_CREDENTIALS;
    /**
     * Hidden when authentication finishes or fails, if a view has been set.
     */
    private View authView = null;
    
    public ClientCredentialsGrantService(OAuthConfig config)
    {
        this.oAuthConfig = config;
    }
    
    /**
     * Reuses the context from an earlier call; if there was none, authorize reports "Context
     * passed is null" through the callback, except on the offline path.
     */
    @Override
    public void authorize(AuthorizationCallback callback) {
        this.authorize(mContext, callback);
        
    }

    @Override
    public OMMobileSecurityService.AuthServerType getAuthType() {
        return OMMobileSecurityService.AuthServerType.OAuth20;
    }

    /**
     * Throws instead of reporting through a callback; on success isValid skips this check on later
     * authorize calls until logout resets it.
     */
    protected void validate() {
        Logger.debug("OAuthService", "ClientCredentialsGrantService.validate()");
        String errorMessage = null;
        
        if (oAuthConfig == null) {
            errorMessage = "OAuth Request is null";
        } else if (oAuthConfig.getClientId() == null ||
            oAuthConfig.getClientSecret() == null ||
            !URLUtil.isValidUrl(oAuthConfig.getTokenEndPoint())) {
            errorMessage = "One or more fields are missing or invalid: " +
            "Please check Client ID, Client Secret, Username, Password and Token End Point";
        }
        
        if (errorMessage != null) {
            
            throw new IllegalArgumentException(errorMessage);
        }
        isValid = true;
        return;
    }

    /**
     * NetworkHelper object is used to check if host is reachable from devices network.If host is reachable
     * authorization needs to be performed for current user.
     * If host is not reachable but offline login has been enabled, then current user is allowed to pass
     * authorization for now and will be authenticated later when host is reachable.
     */
    @Override
    public void authorize(Context context, AuthorizationCallback callback) {
        Logger.debug("OAuthService", "ClientCredentialsGrantService.authorize()");
        
        // The offline path reports success and marks the object authorized without contacting the
        // server or obtaining a token, and it does this before the callback null check below.
        // After logout the config is gone, and validate below reports it.
        if (oAuthConfig != null && oAuthConfig.getOfflineAuthEnabled() && !NetworkHelper.getInstance().isHostReachable()) {
            // client side validation.
            Logger.debug("OAuthService", "host is not reachable. allowing user to pass authorization for now. " +
                "user will be authenticated later.");
            callback.onCompletion(null);
            this.mContext = context;
            authorized = true;
            return;
        }

        if(callback == null)
        {
            Logger.error("OAuthService", " Callback cannot be null for an Async Request");
            throw new IllegalArgumentException(" Callback cannot be null for an Async Request");
        }
        
        if(requestActive)
        {
            Logger.error("OAuthService","A request is already active on this object");
            callback.onCompletion(new ServiceProxyException("Already an OAuth request is active"));
            return;
        }
        
        if(context == null)
        {
            Logger.error("OAuthService","Context passed is null");
            callback.onCompletion(new ServiceProxyException("Context passed is null"));
            return;
        }
        
        // validate runs before requestActive is set, so if it throws, no request stays marked
        // active.
        if(!isValid)
            validate();
        
        this.mContext = context;
        requestActive = true;
        this.mAuthCallback = callback;
        
        Map<String, Object> configMap = getConfigMap();
        
        try
        {
            // If creating the service or reading its config fails, the state becomes EXCEPTION and
            // actOnState below reports the error through the callback.
            mss = new OMMobileSecurityService(context, configMap, mssCallback);
            
            Map  customHeaders = mss.getMobileSecurityConfig().getCustomAuthHeaders();
            String identityDomainHeaderName = mss.getMobileSecurityConfig().getIdentityDomainHeaderName();
            // Registers the identity domain as a custom header under the header name that the
            // service's config provides.
            customHeaders.put(identityDomainHeaderName,oAuthConfig.getIdentityDomain());
        }
        catch (OMMobileSecurityException e)
        {
            e.printStackTrace();
            exception = new ServiceProxyException(e.getMessage());
            serviceState = ServiceState.EXCEPTION;
        }
        // With no exception, actOnState acts on whatever serviceState already holds; PRE_SETUP,
        // for instance, starts setup.
        actOnState();
       
    }

    @Override
    protected void actOnState() {
        // Each branch that ends a request clears requestActive before calling mAuthCallback, so
        // the callback can start another request.
        switch (serviceState)
        {
            case PRE_SETUP:
                Logger.debug("OAuthService", "ClientCredentialsGrantService.actOnState(): PRE_SETUP");
                mss.setup();
                break;
                
            case SETUP_DONE:
                Logger.debug("OAuthService", "ClientCredentialsGrantService.actOnState(): SETUP_DONE");
                try
                {
                    mss.authenticate();
                }
                catch (OMMobileSecurityException e)
                {
                    Logger.error("OAuthService", e.getLocalizedMessage(), e);
                    // Re-entering with EXCEPTION delivers the error to mAuthCallback within the
                    // same call.
                    exception = new ServiceProxyException(Integer.parseInt(e.getErrorCode()), e.getMessage(), e.getCause());
                    serviceState = ServiceState.EXCEPTION;
                    actOnState();
                }
                break;
                
            case AUTH_DONE:
                Logger.debug("OAuthService","ClientCredentialsGrantService.actOnState(): AUTH_DONE");
                
                if(authContext != null)
                {
                    // Tokens are only logged by name here; MCSOAuthToken below takes the access
                    // token from authContext.
                    List<OMToken> tokens = (List<OMToken>) (List) authContext.getTokens(null);
                    for (OMToken omToken : tokens)
                        Logger.debug("OAuthService", "name: " + omToken.getName());
                }

                if(authView != null) {
                    authView.setVisibility(View.GONE);
                }
                authorized = true;
                mcsoAuthToken = new MCSOAuthToken(authContext, scopeSet);
                
                // Without an access token the success is undone: authorized returns to false and
                // the EXCEPTION branch reports the error.
                if(mcsoAuthToken.getAccessToken() == null)
                {
                    exception = new ServiceProxyException("Authentication Successful, but could not get the access token.");
                    serviceState = ServiceState.EXCEPTION;
                    authorized = false;
                    actOnState();
                    break;
                }
                else
                    serviceState = ServiceState.TOKEN_RECEIVED;
                
                requestActive = false;
                mAuthCallback.onCompletion(null);
                break;
            
            case EXCEPTION:
                Logger.error("OAuthService","ClientCredentialsGrantService.actOnState(): EXCEPTION", this.exception);
                
                if (authView != null) {
                    authView.setVisibility(View.GONE);
                }
                requestActive = false;
                mAuthCallback.onCompletion(this.exception);
                break;
                
            case LOGOUT_DONE:
                Logger.debug("OAuthService", "ClientCredentialsGrantService.actOnState(): LOGOUT_DONE");
                // Reached after a logout done through the security service; it clears both flags
                // and reports success.
                authorized = false;
                requestActive = false;
                mAuthCallback.onCompletion(null);
                break;
                
            default:
                break;
            }
        
    }

    private Map<String, Object> getConfigMap() {
        Map<String, Object> mSSConfigMap = new HashMap<String, Object>();
        mSSConfigMap.put("ApplicationName", getClass().getCanonicalName());
        mSSConfigMap.put("AuthServerType", getAuthType());
        mSSConfigMap.put("OAuthAuthorizationGrantType", grantType);
        mSSConfigMap.put("OAuthClientID", oAuthConfig.getClientId());
        // Allows a single login attempt.
        mSSConfigMap.put("MaxLoginAttempts", 1);
        mSSConfigMap.put("OAuthClientSecret", oAuthConfig.getClientSecret());
        mSSConfigMap.put("OAuthTokenEndpoint", oAuthConfig.getTokenEndPoint());
        mSSConfigMap.put("OAuthScope",oAuthConfig.getBaseConfig().getIDCSScopes());
        
        // Both identity domain entries are added only when a domain is configured.
        if (oAuthConfig.getIdentityDomain() != null) {
            mSSConfigMap.put("identityDomain", oAuthConfig.getIdentityDomain());
            mSSConfigMap.put("IdentityDomainNameInHeader",true);
        }

        return mSSConfigMap;
    }
    
    @Override
    public void logout(AuthorizationCallback callback) {
        if(callback == null)
            throw new IllegalArgumentException("Callback cannot be null for an Async Request");
        
        // Stored so that actOnState's LOGOUT_DONE branch can answer it when the security service
        // performs the logout.
        this.mAuthCallback = callback;
        
        if(requestActive)
        {
            Logger.error("OAuthService","A request is already active on this object");
            this.mAuthCallback.onCompletion(new ServiceProxyException("Already an OAuth request is active"));
            return;
        }
        
        if( mss != null )
            mss.logout(true);
        oAuthConfig = null;
        // Resetting isValid forces validate to run again on the next authorize, which then throws
        // IllegalArgumentException, because the config is gone.
        isValid = false;
        authorized = false;
        // Without a security service there is nothing to wait for, so success is reported at once.
        if(mss == null)
            this.mAuthCallback.onCompletion(null);
            
    }
    
    private String getToken()
    {
        // Null until a token has been received in the AUTH_DONE branch.
        if(mcsoAuthToken != null)
            return mcsoAuthToken.getAccessToken();
        else return null;
    }

    /**
     * Does nothing for this grant type.
     */
    @Override
    public void authorizeSSO(Activity activity, boolean isAssertionURLBased) {
        
        
    }

}
