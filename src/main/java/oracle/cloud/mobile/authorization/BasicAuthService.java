/*
 * Performs HTTP Basic authentication through an OMMobileSecurityService and tracks progress with a
 * state machine in actOnState. authorize validates the config, builds a configuration map (login
 * and logout URLs, connectivity mode, custom headers with the backend id), creates a fresh service
 * bound to mssCallback, then calls actOnState, which branches on the inherited serviceState. On
 * AUTH_DONE the user's credentials are captured into mUser, from the config when online or from
 * the credential store when offline, and a user-details request starts. The requestActive flag
 * rejects overlapping authorize and logout calls until a finishing state clears it.
 */
package oracle.cloud.mobile.authorization;

import oracle.cloud.mobile.authorization.basicauth.BasicAuthService.ServiceState;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import oracle.cloud.mobile.exception.ServiceProxyException;
import oracle.cloud.mobile.logger.Logger;
import oracle.cloud.mobile.mobilebackend.MobileBackend;
import oracle.cloud.mobile.rest.RestClient;
import oracle.cloud.mobile.rest.RestClientCallback;
import oracle.cloud.mobile.rest.RestRequest;
import oracle.cloud.mobile.rest.RestResponse;
import oracle.idm.mobile.OMMobileSecurityException;
import oracle.idm.mobile.OMMobileSecurityService;
import oracle.idm.mobile.configuration.OMConnectivityMode;
import oracle.idm.mobile.credentialstore.OMCredential;
import oracle.idm.mobile.credentialstore.OMCredentialStore;
import oracle.idm.mobile.crypto.CryptoScheme;

@SuppressWarnings("unused")
class BasicAuthService extends BaseAuthService {

    private static final String TAG = "ConcreteBasicAuthService";
    /**
     * Header name under which getConfigMap adds the backend id to the custom auth headers sent
     * with login and logout.
     */
    private static final String BACKEND_ID = "Oracle-Mobile-Backend-Id";
    /**
     * One callback instance, reused by every OMMobileSecurityService that authorize creates.
     */
    private BaseAuthService.MSSCallback mssCallback = new BaseAuthService.MSSCallback();
    /**
     * Held weakly so the service does not keep the Context alive; the one-argument authorize reads
     * it back, so it relies on an earlier two-argument call whose context is still reachable.
     */
    private WeakReference<Context> mContext = null;
    /**
     * Hidden when the EXCEPTION state is handled, if it has been set.
     */
    private View authView = null;
    /**
     * Supplies the diagnostics and authorization headers merged into the logout and custom auth
     * headers.
     */
    private MobileBackend mBackend = null;

    public BasicAuthService(BasicAuthConfig config, MobileBackend backend) {
        this.mAuthConfig = config;
        this.mBackend = backend;
    }

    /**
     * The only check is a non-null config; on success isValid is set, so later authorize calls
     * skip validation. A null config throws IllegalArgumentException straight to the caller, and
     * no callback runs.
     */
    protected void validate() {
        Logger.debug(TAG, ".validate()");

        String errMsg = null;
        //validate auth request
        if (this.mAuthConfig == null) {
            errMsg = "BasicAuth Request is null";
        }

        if (errMsg != null) {
            throw new IllegalArgumentException(errMsg);
        }
        this.isValid = true;
    }

    /**
     * Called to authenticate the user. The behavior depends on the authentication
     * type (Basic vs Oauth) and its corresponding configuration.
     *
     * The callback fails with a ServiceProxyException if any error occurs.
     *
     * @param ctx the object encapsulating the android context
     * @param callback to notify the success or the failure of the request
     */
    @Override
    public void authorize(Context ctx, AuthorizationCallback callback) throws IllegalArgumentException {
        Logger.debug(TAG, ".authorize()");
        // Rejected before any field changes, so the callback of the request in progress stays in
        // mAuthCallback.
        if (requestActive){
            Logger.error(TAG, "A request is already active on this object");
            callback.onCompletion(new ServiceProxyException("Already an BasicAuth request is active"));
            return;
        }

        if (!this.isValid){
            this.validate();
        }
        // requestActive is set before the service is built, so each failure path below must clear
        // it again, as the catch block does.
        mContext = new WeakReference<>(ctx);
        this.requestActive = true;
        mAuthCallback = callback;
        Map<String, Object> configMap = getConfigMap();
        try {
            // A new service is created on every authorize call and replaces any previous mss.
            mss = new OMMobileSecurityService(ctx, configMap, mssCallback);
        } catch (OMMobileSecurityException e) {
            e.printStackTrace();
            this.requestActive = false;
            callback.onCompletion(new ServiceProxyException(e));
            return;
        }
        // Starts the state machine from the current serviceState, for example PRE_SETUP leads to
        // mss.setup().
        actOnState();

    }

    /**
     * Called to authenticate the user again, using the context of the
     * previous call to {@link #authorize(Context, AuthorizationCallback)}.
     *
     */
    @Override
    public void authorize(AuthorizationCallback callback){
        // Reuses the context stored by the previous two-argument authorize; mContext is null until
        // that call has been made.
        authorize(mContext.get(), callback);
    }

    /**
     * Returns the MSS authentication type reported
     * by the class.
     *
     * @return the reported MSS authentication type.
     */
    @Override
    public OMMobileSecurityService.AuthServerType getAuthType(){
        return OMMobileSecurityService.AuthServerType.HTTPBasicAuth;
    }

    @Override
    protected void actOnState() {

        // PRE_SETUP and SETUP_DONE begin library steps and leave the request active; AUTH_DONE,
        // EXCEPTION and LOGOUT_DONE end it by clearing requestActive.
        switch (this.serviceState) {

            case PRE_SETUP:
                Logger.debug("OAuthService","UnanonymousBasicAuthService.actOnState(): PRE_SETUP");
                mss.setup();
                break;

            //SETUP_DONE (transition)
            case SETUP_DONE:
                Logger.debug("OAuthService","UnanonymousBasicAuthService.actOnState(): SETUP_DONE");
                try {
                    mss.authenticate();
                } catch (OMMobileSecurityException e) {
                    Logger.error("OAuthService", e.getLocalizedMessage(), e);
                    // The library's string error code is parsed into the integer code of the
                    // ServiceProxyException; the state switches to EXCEPTION and the recursive
                    // call reports it to the caller within this same call.
                    this.exception = new ServiceProxyException(Integer.parseInt(e.getErrorCode()), e.getMessage(),e.getCause());
                    this.serviceState = ServiceState.EXCEPTION;
                    actOnState();
                }
                break;

            //AUTH_DONE (transition)
            case AUTH_DONE:
                Logger.debug("OAuthService","UnanonymousBasicAuthService.actOnState(): AUTH_DONE");
                // If authContext is null, this branch only clears requestActive; authorized stays
                // as it was and no callback runs here.
                if (this.authContext != null) {
                    Logger.debug("OAuthService","Basic Authentication completed Successfully.");

                    // Online, mUser is built from the config's username and password; offline, it
                    // is read from the credential store using the key held by authContext.
                    if(!getConfig().getOfflineAuthEnabled()) {
                        //Online scenario
                        saveCredentials(mAuthConfig);
                    }
                    else {
                        //Offline Scenario
                        saveCredentials1();
                    }

                    //Now its okay to Null them off (there is no caching for BASIC AUTH)
                    mAuthConfig.setPassword(null);
                    // Cleared only after saveCredentials has copied them into mUser, so the online
                    // path still sees the values.
                    mAuthConfig.setUsername(null);
                    this.authorized = true;
                }
                this.requestActive = false;
                break;

            case EXCEPTION:
                Logger.error("OAuthService","UnanonymousBasicAuthService.actOnState(): EXCEPTION",this.exception);
                // The stored exception is delivered, then any auth view is hidden and the object
                // accepts new requests.
                mAuthCallback.onCompletion(this.exception);

                if (this.authView != null) {
                    this.authView.setVisibility(View.GONE);
                }
                this.requestActive = false;

                break;

            // Resets login state and reports success with a null exception.
            case LOGOUT_DONE:
                Logger.debug("OAuthService","UnanonymousBasicAuthService.actOnState(): LOGOUT_DONE");
                this.authorized = false;
                this.requestActive = false;
                this.authContext = null;

                mAuthCallback.onCompletion(null);
                break;
        }
    }

    /**
     * @param callback - to notify results of operation
     */
    @Override
    public void logout(AuthorizationCallback callback) {

        /* Validation: arguments */
        if (callback == null) {
            throw  new IllegalArgumentException("Callback cannot be null for an Async Request");
        }
        // A null authContext means no login has completed, so the request is refused before the
        // active-request check.
        if (this.authContext == null) {
            callback.onCompletion( new ServiceProxyException("User is not logged in") );
            return;
        }

        /* Validation: Request */
        if(this.requestActive) {
            Logger.error("OAuthService", "A request is already active on this object");
            callback.onCompletion(new ServiceProxyException("Already a Basic Auth request is active"));
            return;
        }

        // The callback is stored only after the active-request check passes.
        this.mAuthCallback = callback;

        // The boolean passed to mss.logout is the negation of the offline-auth flag.
        if(getConfig().getOfflineAuthEnabled()) {
            mss.logout(false);
        }
        else {
            mss.logout(true);
        }
        // Local user data and the authorized flag are cleared at once, without waiting for the
        // library to finish logging out.
        mUser = null;
        mUserExternal = null;
        this.authorized = false;
    }

    /**
     * Sends a GET to the configured logout URL with merged headers, where authorization headers
     * replace diagnostics headers of the same name. The result goes to mAuthCallback, and any
     * status of 300 or above counts as failure.
     */
    private void doCustomLogout() {
        RestClient rCli = new RestClient();
        Map<String, String> diagnosticsMap = mBackend.getDiagnostics().getHTTPHeaders();
        Map<String, String> authorizationMap = mBackend.getAuthorization().getHTTPHeaders();
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("Content-Type", "Application/JSON");
        for (String key : diagnosticsMap.keySet()) {
            headers.put(key, diagnosticsMap.get(key));
        }
        for (String key : authorizationMap.keySet()) {
            headers.put(key, authorizationMap.get(key));
        }
        RestRequest req = new RestRequest(((BasicAuthConfig) this.mAuthConfig).getLogoutURL(), RestClient.HttpMethod.GET);
        req.addHeaders(headers);
        req.setAsync(true, new RestClientCallback() {
            @Override
            public void requestCompleted(RestResponse response, Exception e) {

                Logger.debug("ConcreteBasicAuthService", "onRequest complete");
                if (e != null) {
                    Logger.error("BasicAuthorization", "Authentication logout error: " + e.getMessage());
                    mAuthCallback.onCompletion(new ServiceProxyException(e));
                    return;
                }

                int ret = response.getHttpStatus();
                // For example, 204 passes, while a 302 redirect is reported as an error.
                if (ret >= 300) {
                    Logger.error("BasicAuthorization", "Logout returned status code: " + response.getHttpStatus());
                    mAuthCallback.onCompletion(new ServiceProxyException("Logout returned status code: " + response.getHttpStatus()));
                    return;
                }
                Logger.debug("OAuthService","UnanonymousBasicAuthService: LOGOUT_DONE");

                BasicAuthService.this.requestActive = false;
                //Since the operation is successful on server, delete the offline credentials from local store
                deleteCredentials1();
                BasicAuthService.this.authContext = null;
                mAuthCallback.onCompletion(null);
            }
        });
        rCli.executeRequest(req);
    }

    // gather header info for the logout request from diagnostics and authorization upper layers
    private Map<String, String> getLogOutHeaders() {

        Map<String, String> diagnosticsMap = mBackend.getDiagnostics().getHTTPHeaders();

        Map<String, String> authorizationMap = mBackend.getAuthorization().getHTTPHeaders();

        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "Application/JSON");

        if (diagnosticsMap != null) {
            for (String key : diagnosticsMap.keySet()) {
                if (key != null)
                {
                    headers.put(key, diagnosticsMap.get(key));
                }
            }
        }

        if (authorizationMap != null) {
            for (String key : authorizationMap.keySet()) {
                if (key != null)
                {
                    headers.put(key, authorizationMap.get(key));
                }
            }
        }

        return headers;
    }

    /**
     * The keys are read by the OMMobileSecurityService constructor in authorize; the URLs and the
     * offline flag come from the BasicAuthConfig.
     */
    private Map<String, Object> getConfigMap() {
        Map <String, Object> configMap = new HashMap<>();
        //Populate the config for MSS using properties in Request
        // Application Name
        configMap.put("ApplicationName","MCSApp");
        // Auth key
        configMap.put("AuthKey","MCS");
        //Server Type
        configMap.put("AuthServerType",OMMobileSecurityService.AuthServerType.HTTPBasicAuth);
        //Login URL
        configMap.put("LoginURL",getConfig().getLoginURL());
        //Logout URL
        configMap.put("LogoutURL",getConfig().getLogoutURL());
        //Session Timeout
        configMap.put("SessionTimeOutValue",0);
        // Offline mode also allows offline credentials and sends the authorization header on
        // logout.
        if (getConfig().getOfflineAuthEnabled()) {
            //online/offine mode
            configMap.put("ConnectivityMode", OMConnectivityMode.OFFLINE);
            //enable offline credentials
            configMap.put("OfflineAuthAllowed", true);
            configMap.put("SendAuthorizationHeaderInLogout", true);
        } else {
            configMap.put("ConnectivityMode", OMConnectivityMode.ONLINE);
        }
        // crypto scheme
        configMap.put("CryptoScheme", CryptoScheme.AES);
        //custom headers
        configMap.put("SendCustomAuthHeadersInLogout", true);

        // The backend id is added last, so it overrides any header of the same name from the
        // backend maps.
        Map<String, String> headers = getLogOutHeaders();
        headers.put(BACKEND_ID, ((BasicAuthConfig) this.mAuthConfig).getBackendId());
        configMap.put("CustomAuthHeaders", headers);
        return configMap;
    }

    /**
     * Does nothing for Basic authentication.
     */
    @Override
    public void authorizeSSO(Activity activity, boolean down) {

    }


    /**
     * An existing mUser is kept if it has both username and password; otherwise it is rebuilt from
     * config, and with a null config it stays as it was. The user-details lookup then runs, and
     * its result arrives through userRegistrationCallback.
     */
    public void saveCredentials(BaseAuthConfig config) {
        if (mUser == null || mUser.getUsername() == null || mUser.getPassword() == null) {
            if (config != null) {
                Logger.debug(TAG, "offline login is disabled. Populating mUser object from base config values.");
                /*If offline authentication is not enabled. Populate the values from the given config object directly*/
                mUser = new User(config.getUsername(), config.getPassword(), new HashMap<>());
            } else {
                Logger.debug(TAG, "offline login is enabled. Populated mUser object from offline credentials store.");

            }
        }

        // The lookup URL is the config URL with "/mobile/platform/users/~" appended, e.g. base
        // "<url>" becomes "<url>/mobile/platform/users/~".
        new PopulateUserDetails(mUser, mAuthConfig.getUrl() + "/mobile/platform/users/~", getConfig().getBackendId(), userRegistrationCallback, getConfig().getAuthType(), null);

    }

    /**
     * The username comes from the stored offline credential and the password from authContext's
     * credential information under the password key. mUser is replaced only when a stored
     * credential exists, yet the user-details lookup still runs with whatever mUser holds.
     */
    public void saveCredentials1() {
        if (authContext != null && mss != null) {
            String offlineCredKey = authContext.getOfflineCredentialKey();
            OMCredentialStore offlineCredentialStore = mss.getCredentialStoreService();
            OMCredential offlineUserCredential = offlineCredentialStore.getCredential(offlineCredKey);
            if (offlineUserCredential != null) {
                mss.getMobileSecurityConfig();
                String username = offlineUserCredential.getUserName();
                String passwordKey = "javax.xml.ws.security.auth.password";
                String[] attributes = {"credentials"};
                String password = (String) authContext.getCredentialInformation(attributes).get(passwordKey);

                mUser = new User(username, password, new HashMap<>());
            }

            new PopulateUserDetails(mUser, mAuthConfig.getUrl() + "/mobile/platform/users/~", getConfig().getBackendId(), userRegistrationCallback, getConfig().getAuthType(), null);
        }
    }

    /**
     * Deletes the offline credential keyed by authContext; mUser is cleared only when such a
     * credential was found.
     */
    public void deleteCredentials1() {
        if (authContext != null && mss != null) {
            String offlineCredKey = authContext.getOfflineCredentialKey();
            OMCredentialStore offlineCredentialStore = mss.getCredentialStoreService();
            OMCredential offlineUserCredential = offlineCredentialStore.getCredential(offlineCredKey);
            if (offlineUserCredential != null) {
                offlineCredentialStore.deleteCredential(offlineCredKey);
                mUser = null;
            }
        }
    }



    /**
     * Returns false when mss or authContext is missing; otherwise mUser must hold both username
     * and password. If it does not, saveCredentials1 tries to refill it, which also starts a
     * user-details request.
     */
    public boolean isBasicAuthCredentialValid() {
        boolean valid = false;
        if (mss != null && authContext != null) {
            //1. Check whether in authcontext we have mUSer object.
            valid = mUser != null && mUser.getUsername() != null && mUser.getPassword() != null;

            if (!valid) {
                // IN case of offlien login scenario, we may not have the object mUser populated for authcontext.
                saveCredentials1();
                valid = mUser != null && mUser.getUsername() != null && mUser.getPassword() != null;
            }

        }
        if (valid)
        {
            Logger.debug("OAuthService", "Basic Auth Credentials are valid");
        }
        else
        {
            Logger.debug("OAuthService", "Basic Auth Credentials are not valid, please re-authenticate");
        }
        return valid;
    }



    /**
     * The constructor stores a BasicAuthConfig in mAuthConfig, which this cast relies on.
     */
    @Override
    public BasicAuthConfig getConfig() {
        return (BasicAuthConfig) mAuthConfig;
    }

}
