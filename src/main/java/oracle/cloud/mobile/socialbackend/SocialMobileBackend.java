/*
 * Wraps a MobileBackend, passing configuration, context, diagnostics, app config, header and
 * service proxy calls straight to it, while keeping its own authorization agents in step with the
 * wrapped backend. The constructor picks the starting agent from the config's auth type: for
 * FACEBOOK it builds a FacebookAuthorization and installs it on the backend, and otherwise it
 * adopts the backend's current agent. Each setter and each auth-type switch writes the chosen
 * agent both into these fields and into the backend, so later requests and header population use
 * the same agent.
 */
package oracle.cloud.mobile.socialbackend;

import android.content.Context;

import java.util.HashMap;

import oracle.cloud.mobile.appconfig.AppConfig;
import oracle.cloud.mobile.appconfig.AppConfigCallback;
import oracle.cloud.mobile.authorization.AuthType;
import oracle.cloud.mobile.authorization.AuthorizationAgent;
import oracle.cloud.mobile.authorization.FacebookAuthorization;
import oracle.cloud.mobile.authorization.SocialAuthType;
import oracle.cloud.mobile.authorization.SocialAuthorizationAgent;
import oracle.cloud.mobile.config.BaseConfig;
import oracle.cloud.mobile.diagnostics.Diagnostics;
import oracle.cloud.mobile.exception.ServiceProxyException;
import oracle.cloud.mobile.mobilebackend.MobileBackend;
import oracle.cloud.mobile.mobilebackend.ServiceProxy;

/**
 * A SocialMobileBackend wraps a MobileBackend and adds social authorization.
 */
public final class SocialMobileBackend {
    private static final String TAG = "SocialMobileBackend";

    private MobileBackend mobileBackEnd;
    private String mDeviceID;
    private String mCarrierName;
    private String mComponentName;
    /**
     * Holds the social agent only after a FACEBOOK agent has been built or one has been set
     * explicitly, and is null otherwise; mAuthorization holds whichever agent was last installed
     * on the backend.
     */
    private SocialAuthorizationAgent mSocialAuthorization;
    private AuthorizationAgent mAuthorization;

    SocialMobileBackend(MobileBackend mobileBackEnd) throws ServiceProxyException {
        this.mobileBackEnd = mobileBackEnd;
        if (AuthType.FACEBOOK.equalsName(mobileBackEnd.getConfig().getAuthType())) {
            mSocialAuthorization =
                    new FacebookAuthorization(mobileBackEnd);
            // Installing the new agent on the backend keeps the wrapper and the backend pointing
            // at the same agent from construction onward.
            mobileBackEnd.setAuthorization(mSocialAuthorization);
            mAuthorization = mSocialAuthorization;
        } else {
            mAuthorization = mobileBackEnd.getAuthorization();
            mSocialAuthorization = null;
        }
    }

    /**
     * Update the component name
     *
     */
    public void updateComponentName(Context context) {
        mobileBackEnd.updateComponentName(context);
    }

    public String getName() {
        return mobileBackEnd.getName();
    }

    public String getUrl() {
        return mobileBackEnd.getConfig().getUrl();
    }

    public HashMap<String, String> getProperties() {
        return mobileBackEnd.getConfig().getParser().getProperties();
    }

    public Context getContext() {
        return mobileBackEnd.getContext();
    }

    public BaseConfig getConfig() {
        return mobileBackEnd.getConfig();
    }

    public Diagnostics getDiagnostics() {
        return mobileBackEnd.getDiagnostics();
    }

    public AuthorizationAgent getAuthorization() {
        return mAuthorization;
    }

    public SocialAuthorizationAgent getSocialAuthorization() {
        return mSocialAuthorization;
    }

    public void setSocialAuthorization(SocialAuthorizationAgent authorization) {
        mSocialAuthorization = authorization;
        // Goes through setAuthorization so that the backend also receives the social agent, not
        // only this wrapper.
        setAuthorization(authorization);
    }

    public void setAuthorization(AuthorizationAgent authorization) {
        mAuthorization = authorization;
        mobileBackEnd.setAuthorization(authorization);
    }

    public SocialAuthorizationAgent getSocialAuthorization(SocialAuthType authType) {
        // The auth type is written into the shared config first because populateAuthHeaders reads
        // that config value to decide which agent supplies the headers.
        this.getConfig().setAuthType(authType.toString());
        switch (authType) {
            case FACEBOOK:
                mSocialAuthorization = new FacebookAuthorization(mobileBackEnd);
                break;
            default:
                // Any social type other than FACEBOOK leaves the social agent null, and that null
                // is then also installed as the general authorization.
                mSocialAuthorization = null;
                break;
        }
        setSocialAuthorization(mSocialAuthorization);
        return mSocialAuthorization;
    }

    public AuthorizationAgent getAuthorization(AuthType authType) {
        this.getConfig().setAuthType(authType.toString());
        switch (authType) {
            case FACEBOOK:
                mSocialAuthorization = new FacebookAuthorization(mobileBackEnd);
                mAuthorization = mSocialAuthorization;
                break;
            default:
                // For non-FACEBOOK types the backend builds the agent, and mSocialAuthorization
                // keeps whatever value it had before.
                mAuthorization = mobileBackEnd.getAuthorization(authType);
                break;
        }
        // Stamps the requested type on the agent in both branches before installing it on the
        // backend.
        mAuthorization.setAuthType(authType);
        setAuthorization(mAuthorization);
        return mAuthorization;
    }

    public String getDeviceID() {
        return mobileBackEnd.getDeviceID();
    }
    public String getCarrierName() {
        return mobileBackEnd.getCarrierName();
    }

    public String getComponentName() {
        return mobileBackEnd.getComponentName();
    }


    public AppConfig getAppConfig() {
        return mobileBackEnd.getAppConfig();
    }

    /**
     * Load the app configuration
     */
    public void loadAppConfig(AppConfigCallback callback) {
        mobileBackEnd.loadAppConfig(callback);
    }
    /**
     * Populates the HTTP header with the SDK diagnostic info data.
     *
     */
    public void populateDiagnosticHeaders(HashMap<String, String> headers) {
        mobileBackEnd.populateDiagnosticHeaders(headers);
    }

    /**
     * Populates the HTTP header with the authorization info.
     *
     */
    public void populateAuthHeaders(HashMap<String, String> headers) {
        // The config auth type is compared with the enum name ignoring case, so "facebook" and
        // "FACEBOOK" both take the social agent's headers; these are copied key by key into the
        // caller's map, replacing any entries with the same key, and every other type lets the
        // backend fill the map.
        if (AuthType.FACEBOOK.name().equalsIgnoreCase(this.getConfig().getAuthType()))
            for (String key: this.getSocialAuthorization().getHTTPHeaders().keySet()) {
                headers.put(key, this.getSocialAuthorization().getHTTPHeaders().get(key));
            }
        else {
            mobileBackEnd.populateAuthHeaders(headers);
        }

    }

    /**
     * Create an instance of the specified ServiceProxy subtype
     */
    public <T extends ServiceProxy> T getServiceProxy(Class<T> serviceProxyClass) {
        return mobileBackEnd.getServiceProxy(serviceProxyClass);
    }



}
