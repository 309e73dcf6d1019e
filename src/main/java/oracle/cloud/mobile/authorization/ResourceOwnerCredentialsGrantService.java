/*
 * Signs a user in with the OAuth resource owner password grant by driving an
 * OMMobileSecurityService from the IDM mobile SDK. authorize checks its inputs, validates the
 * OAuthConfig once, builds the SDK settings in getConfigMap, creates the service with mssCallback
 * and then calls actOnState. actOnState dispatches on the shared serviceState field, and each case
 * either advances the SDK (setup, authenticate) or finishes the request by storing the user and
 * token or by reporting an exception or a logout to the stored AuthorizationCallback.
 * requestActive stays set while a request runs and blocks a second authorize or logout until
 * AUTH_DONE, EXCEPTION or LOGOUT_DONE clears it.
 */
package oracle.cloud.mobile.authorization;

import oracle.cloud.mobile.authorization.basicauth.BasicAuthService.ServiceState;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.webkit.URLUtil;

import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.cloud.mobile.exception.ServiceProxyException;
import oracle.cloud.mobile.logger.Logger;
import oracle.cloud.mobile.network.NetworkHelper;
import oracle.idm.mobile.OMMobileSecurityException;
import oracle.idm.mobile.OMMobileSecurityService;
import oracle.idm.mobile.auth.OMAuthenticationContext;
import oracle.idm.mobile.auth.OMToken;
import oracle.idm.mobile.callback.OMAuthenticationContextCallback;
import oracle.idm.mobile.configuration.OAuthAuthorizationGrantType;
import oracle.idm.mobile.configuration.OMConnectivityMode;
import oracle.idm.mobile.credentialstore.OMCredential;
import oracle.idm.mobile.credentialstore.OMCredentialStore;
import oracle.idm.mobile.crypto.CryptoScheme;

class ResourceOwnerCredentialsGrantService extends BaseAuthService {

    /**
     * Always sent to the SDK as OAuthAuthorizationGrantType, independent of the int grant type
     * held in OAuthConfig.
     */
    private static final OAuthAuthorizationGrantType grantType = OAuthAuthorizationGrantType.RESOURCE_OWNER;

    private MSSCallback mssCallback = new MSSCallback();

    private Set<String> mScopeSet = null;

    /**
     * Held weakly so the service does not keep the Context reachable; authorize(callback) reuses
     * it and gets null once it has been collected.
     */
    private WeakReference<Context> mContext = null;

    private View mAuthView = null;

    private OMAuthenticationContextCallbackImpl mAuthContextCallback = new OMAuthenticationContextCallbackImpl();


    public ResourceOwnerCredentialsGrantService(OAuthConfig config) {
        oAuthConfig = config;
    }

    /**
     * Requires a non-null config, a non-null client id and secret, and a token endpoint that
     * URLUtil accepts as a URL. On success isValid is set, so later authorize calls skip this
     * check. On failure it throws IllegalArgumentException to the caller instead of reporting
     * through the callback.
     */
    protected void validate() {
        Logger.debug("OAuthService", "ResourceOwnerGrantService.validate()");
        String errorMessage = null;
        if(oAuthConfig == null) {
            errorMessage = "OAuth Request is null";
        } else if(oAuthConfig.getClientId() == null || oAuthConfig.getClientSecret() == null ||
                !URLUtil.isValidUrl(oAuthConfig.getTokenEndPoint())) {
            errorMessage = "One or more fields are missing or invalid: Please check Client ID, Client Secret, Username, " +
                    "Password and Token End Point";
        }
        if(errorMessage != null) {
            throw new IllegalArgumentException(errorMessage);
        }
        isValid = true;
    }

    /**
     * Reuses the Context from the previous authorize call; if there was none, or it has been
     * collected, the callback receives the "Context passed is null" error.
     */
    @Override
    public void authorize(AuthorizationCallback response) {
        authorize(mContext != null ? mContext.get() : null, response);
    }

    @Override
    public void authorize(Context context, AuthorizationCallback response) {
        Logger.debug("OAuthService","isNetWorkReachable = " + NetworkHelper.getInstance()
                .isNetworkReachable());
        Logger.debug("OAuthService","isHostReachable =" + NetworkHelper.getInstance().isHostReachable());
        Logger.debug("OAuthService","ResourceOwnerGrantService.authorize()");
        // A null callback throws because there is nothing to report to, while the later failures
        // are reported through the callback and leave the service state untouched.
        if(response == null) {
            Logger.error("OAuthService"," Callback cannot be null for an Async Request");
            throw new IllegalArgumentException(" Callback cannot be null for an Async Request");
        }
        if(this.requestActive) {
            Logger.error("OAuthService","A request is already active on this object");
            response.onCompletion(new ServiceProxyException("Already an OAuth request is active"));
            return;
        }
        if(context == null) {
            Logger.error("OAuthService","Context passed is null");
            response.onCompletion(new ServiceProxyException("Context passed is null"));
            return;
        }
        // validate runs before requestActive is set, so an IllegalArgumentException here leaves
        // the service free for another attempt.
        if(!isValid) {
            validate();
        }
        // Context, active flag and callback are stored before the SDK service is built, so
        // actOnState and the EXCEPTION path can reach mAuthCallback.
        mContext = new WeakReference<Context>(context);
        requestActive = true;
        mAuthCallback = response;

        Map<String, Object> configMap = getConfigMap();
        try {
            mss = new OMMobileSecurityService(context, configMap, mssCallback);
            mss.setAuthenticationContextCallback(mAuthContextCallback);
        }
        catch (OMMobileSecurityException e) {
            Logger.error("OAuthService",e.getLocalizedMessage(),e);
            requestActive = false;
            response.onCompletion(new ServiceProxyException(e.getLocalizedMessage()));
            return;
        }
        actOnState();
    }

    /**
     * Dispatches on serviceState and sets EXCEPTION or TOKEN_RECEIVED itself; failures in
     * SETUP_DONE and AUTH_DONE recurse into the EXCEPTION case so that the callback is notified.
     */
    @Override
    protected void actOnState() {
        switch(serviceState) {
            case PRE_SETUP:
                Logger.debug("OAuthService","ResourceOwnerGrantService.actOnState(): PRE_SETUP");
                mss.setup();
                break;
            case SETUP_DONE:
                Logger.debug("OAuthService","ResourceOwnerGrantService.actOnState(): SETUP_DONE");
                try {
                    mss.authenticate();
                    // When offline auth is disabled, the config overload also falls back to the
                    // configured username and password if the stored offline credential does not
                    // supply them.
                    if(!oAuthConfig.getOfflineAuthEnabled())
                        saveCredentials1(oAuthConfig);
                    else
                        saveCredentials1();
                } catch (OMMobileSecurityException e) {
                    Logger.error("OAuthService",e.getLocalizedMessage(),e);
                    exception = new ServiceProxyException(Integer.parseInt(e.getErrorCode()), e.getMessage(), e.getCause());
                    serviceState = ServiceState.EXCEPTION;
                    actOnState();
                }
                break;
            case AUTH_DONE:
                Logger.debug("OAuthService","ResourceOwnerGrantService.actOnState(): AUTH_DONE");
                boolean isAuthenticatedInOfflineMode=false;
                if (authContext != null) {
                    Logger.info("OAuthService","authentication mode is:"+String.valueOf(authContext.getAuthenticatedMode()));
                    // Offline mode is detected by comparing the mode's string form with OFFLINE;
                    // in that case no token is built and serviceState stays AUTH_DONE.
                    isAuthenticatedInOfflineMode =
                            "OFFLINE".equals(authContext.getAuthenticatedMode().toString());

                    List<OMToken> omTokenList = authContext.getTokens(null);
                    if (omTokenList!=null)
                        for (OMToken omToken: omTokenList) {
                            Logger.debug("OAuthService","name: "+omToken.getName());
                        }

                    if(!oAuthConfig.getOfflineAuthEnabled())
                        saveCredentials1(oAuthConfig);
                    else
                        saveCredentials1();

                    // Username and password are cleared from the config once mUser has been built
                    // from them.
                    oAuthConfig.setPassword(null);
                    oAuthConfig.setUsername(null);

                    authorized = true;
                }

                if(mAuthView != null)
                    mAuthView.setVisibility(View.GONE);
                // Online logins need an access token. For example, a context that yields no access
                // token becomes an EXCEPTION with authorized reset to false; otherwise the state
                // becomes TOKEN_RECEIVED.
                if (!isAuthenticatedInOfflineMode) {
                    mcsoAuthToken = new MCSOAuthToken(authContext, mScopeSet);
                    if (mcsoAuthToken.getAccessToken() == null) {
                        exception = new ServiceProxyException("Authentication Successful, but could not get the access token.");
                        serviceState = ServiceState.EXCEPTION;
                        authorized = false;
                        actOnState();
                    }
                    else {
                        serviceState = ServiceState.TOKEN_RECEIVED;
                    }
                }
                requestActive = false;
                username = authContext.getUserName();
                break;
            case EXCEPTION:
                Logger.error("OAuthService","ResourceOwnerGrantService.actOnState(): EXCEPTION", exception);
                // The stored exception is delivered as the completion result, whereas LOGOUT_DONE
                // passes null to signal success.
                mAuthCallback.onCompletion(exception);
                if(mAuthView != null)
                    mAuthView.setVisibility(View.GONE);
                requestActive = false;
                break;
            case LOGOUT_DONE:
                Logger.debug("OAuthService","ResourceOwnerGrantService.actOnState(): LOGOUT_DONE");
                authorized = false;
                requestActive = false;
                mAuthCallback.onCompletion(null);
                break;
        }
    }

    /**
     * Builds the map that the OMMobileSecurityService constructor reads. A malformed token
     * endpoint URL is swallowed, which leaves OAuthTokenEndpoint out of the map; validate has
     * already checked that value with URLUtil. The offline flag sets both OfflineAuthAllowed and
     * the connectivity mode: AUTO when offline auth is allowed and ONLINE otherwise.
     */
    private Map<String, Object> getConfigMap() {
        Map<String,Object> configMap = new HashMap<String, Object>();
        configMap.put("AuthServerType", OMMobileSecurityService.AuthServerType.OAuth20);
        try {
            configMap.put("OAuthTokenEndpoint",
                          new URL(oAuthConfig.getTokenEndPoint()));
        }
        catch (Exception e) {

        }
        configMap.put("OAuthAuthorizationGrantType", grantType);
        configMap.put("ApplicationName", "MCSApp");
        if(oAuthConfig.getOfflineAuthEnabled()) {
            configMap.put("OfflineAuthAllowed", true);
            configMap.put("ConnectivityMode", OMConnectivityMode.AUTO);
        }
        else {
            configMap.put("OfflineAuthAllowed", false);
            configMap.put("ConnectivityMode",OMConnectivityMode.ONLINE);
        }
        configMap.put("AuthKey", "MCSApp");
        configMap.put("OAuthScope", oAuthConfig.getBaseConfig().getIDCSScopes());
        configMap.put("MaxLoginAttempts", 1);
        configMap.put("CryptoScheme", CryptoScheme.AES);

        // The identity domain is sent, and marked to go in a header, only when the config has one.
        if(oAuthConfig.getIdentityDomain() != null) {
            configMap.put("identityDomain", oAuthConfig.getIdentityDomain());
            configMap.put("IdentityDomainNameInHeader", true);
        }

        configMap.put("OAuthClientID", oAuthConfig.getClientId());
        configMap.put("OAuthClientSecret", oAuthConfig.getClientSecret());

        return configMap;
    }

    @Override
    public void logout(AuthorizationCallback response) {
        if(response == null) {
            throw new IllegalArgumentException("Callback cannot be null for an Async Request");
        }
        mAuthCallback = response;
        if(this.requestActive) {
            Logger.error("OAuthService","A request is already active on this object");
            mAuthCallback.onCompletion(new ServiceProxyException("Already an OAuth request is active"));
            return;
        }

        if(mss == null) {
            Logger.error("OAuthService","No security service exists to log out from");
            mAuthCallback.onCompletion(new ServiceProxyException("No security service exists to log out from"));
            return;
        }

        if(oAuthConfig.getOfflineAuthEnabled())
            mss.logout(false);
        else
            mss.logout(true);

        // Afterwards oAuthConfig is null and isValid is false, so a later authorize on this
        // instance fails in validate with "OAuth Request is null".
        mUser = null;
        oAuthConfig = null;
        isValid = false;
        mUserExternal = null;
        authorized = false;
    }


    @Override
    public void authorizeSSO(Activity context, boolean forceNewSession) {

    }

    @Override
    public OMMobileSecurityService.AuthServerType getAuthType() {
        return null;
    }

    /**
     * Timeout notices from the SDK authentication context are only logged; no re-authentication is
     * started.
     */
    class OMAuthenticationContextCallbackImpl implements OMAuthenticationContextCallback {
        @Override
        public void onTimeout(OMAuthenticationContext.TimeoutType timeoutType, long millisLeft) {
            Logger.info("OAuthService","OAuthActivity " + timeoutType.name() + " Timeout ");
        }
    }

    /**
     * Returns early until both authContext and mss exist. If the credential store holds an entry
     * under the context's offline credential key, mUser is rebuilt from its user name and from the
     * password in the context's credential information. Otherwise mUser keeps its previous value,
     * which may be null. A PopulateUserDetails is then created for the users endpoint appended to
     * the config's base URL, with a fresh MCSOAuthToken from the current context.
     */
    public void saveCredentials1() {
        if(authContext == null ||
                mss == null) return;
        String offlineCredKey = authContext.getOfflineCredentialKey();
        OMCredential credential = mss.getCredentialStoreService().getCredential(offlineCredKey);
        if (null!=credential) {
            mss.getMobileSecurityConfig();
            String username = credential.getUserName();
            String[] credentialNames = new String[]{"credentials"};
            Map<String, Object> credentialData = authContext.getCredentialInformation(credentialNames);
            String passwd = (String) credentialData.get("javax.xml.ws.security.auth.password");

            mUser = new User(username, passwd, new HashMap<String, String>());
        }

        new PopulateUserDetails(mUser, oAuthConfig.getUrl() + "/mobile/platform/users/~", null, userRegistrationCallback, oAuthConfig.getAuthType(), new MCSOAuthToken(authContext, mScopeSet));

    }

    /**
     * Removes the offline credential for the current context and clears mUser, but only when such
     * a credential exists; with no context, no service or no stored entry, nothing changes.
     */
    public void deleteCredentials1() {
        if(authContext == null ||
                mss == null) return;
        String offlineCredKey = authContext.getOfflineCredentialKey();
        OMCredentialStore credStore = mss.getCredentialStoreService();
        OMCredential credential = credStore.getCredential(offlineCredKey);
        if (null!=credential) {
            credStore.deleteCredential(offlineCredKey);

            mUser = null;
        }
    }

    /**
     * Runs the credential-store lookup first. If mUser still lacks a username or password and a
     * config is given, mUser is then built from the config's username and password; a null config
     * leaves mUser as the lookup left it.
     */
    public void saveCredentials1(BaseAuthConfig authConfig) {
        saveCredentials1();

        if(mUser == null || mUser.getUsername() == null || mUser.getPassword() == null)
        {
            if (authConfig != null) {
                Logger.debug("OAuthService","offline login is disabled. Populating mUser object from base config values.");
                mUser = new User(authConfig.getUsername(),
                        authConfig.getPassword(), new HashMap<String, String>());
            }
            else {
                Logger.debug("OAuthService","offline login is enabled. Populated mUser object from offline credentials store.");
            }
        }

    }
}
