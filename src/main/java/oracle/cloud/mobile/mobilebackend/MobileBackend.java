/*
 * Represents one configured mobile backend: it parses two XML asset files into a BaseConfig, reads
 * carrier, component and device details from the Android context, and picks an authorization agent
 * from the configured auth type. Service proxies are resolved by simple class name against a
 * static registry filled at class load, then created by reflection and cached per backend under a
 * lock shared by every instance. loadAppConfig merges authorization and Diagnostics headers into
 * an asynchronous request and hands the parsed app config to a callback. Every constructor, and
 * updateMobileBackend, sets the context before initConfig, which opens the assets through it.
 */
package oracle.cloud.mobile.mobilebackend;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;

import oracle.cloud.mobile.appconfig.AppConfig;
import oracle.cloud.mobile.appconfig.AppConfigCallback;
import oracle.cloud.mobile.authorization.AuthType;
import oracle.cloud.mobile.authorization.AuthorizationAgent;
import oracle.cloud.mobile.authorization.BasicAuthorization;
import oracle.cloud.mobile.authorization.OAuthAuthorization;
import oracle.cloud.mobile.authorization.SSOAuthorization;
import oracle.cloud.mobile.authorization.TokenExchangeAuthorization;
import oracle.cloud.mobile.config.BaseConfig;
import oracle.cloud.mobile.config.ConfigFileParser;
import oracle.cloud.mobile.diagnostics.Diagnostics;
import oracle.cloud.mobile.exception.ServiceProxyException;
import oracle.cloud.mobile.logger.Logger;
import oracle.cloud.mobile.rest.RestClient;
import oracle.cloud.mobile.rest.RestClientCallback;
import oracle.cloud.mobile.rest.RestRequest;
import oracle.cloud.mobile.rest.RestResponse;
import oracle.cloud.mobile.utils.McsError;
import oracle.cloud.mobile.utils.ModuleList;

import org.json.JSONException;
import org.json.JSONObject;
import org.xml.sax.SAXException;

public final class MobileBackend {
    
    private static final String TAG = MobileBackend.class.getSimpleName();
    
    /**
     * Shared by all instances and filled once by the static block; keys are simple class names
     * such as Storage.
     */
    private static HashMap<String, Class> mServiceProxyClasses = new HashMap<>();
    /**
     * Per-backend cache, so each proxy type is created and configured at most once for this
     * backend unless its creation throws.
     */
    private HashMap<String, ServiceProxy> mServiceProxies = new HashMap<>();
    
    private BaseConfig mBaseConfig;
    /**
     * Holds only the application context, and holds it weakly; getContext returns null once it has
     * been collected.
     */
    private WeakReference<Context> mCtx;
    private AuthorizationAgent mAuthorization;
    private Diagnostics mDiagnostics;
    private String mCarrierName;
    private String mComponentName;
    private String mDeviceID;
    private AppConfig mAppConfig;
    private String mName;

    /**
     * Static, so proxy lookups on different backends also wait for each other.
     */
    private final static Object mLock = new Object();

    /**
     * Mobile Backend  constructor
     *
     * @param context Context from Application
     */
    MobileBackend(final Context context) throws ServiceProxyException {
        // The application context is stored rather than the caller's, so an Activity passed in is
        // not held here.
        mCtx = new WeakReference<>(context.getApplicationContext());
	mAppConfig = new AppConfig(new JSONObject());
        // Must run after mCtx is set, because the asset files are opened through it; no overrides
        // apply in this form.
        initConfig(null);
        // Gets the caller's own context, so the component name reflects whether an Application or
        // another context was passed.
        populateFromContext(context);
        // Created before the auth agent; loadAppConfig and populateDiagnosticHeaders later read
        // its headers.
        mDiagnostics = new Diagnostics(MobileBackend.this);
        
        // The auth type is matched without regard to case against "oauth", "sso", then the
        // TOKENEXCHANGE name; any other value, such as "basic", falls back to BasicAuthorization.
        if (this.mBaseConfig.getAuthType().equalsIgnoreCase("oauth")) {
            this.mAuthorization = new OAuthAuthorization(MobileBackend.this);
        } else if (this.mBaseConfig.getAuthType().equalsIgnoreCase(
                "sso")) {
            this.mAuthorization = new SSOAuthorization(MobileBackend.this);
        } else if (this.mBaseConfig.getAuthType().equalsIgnoreCase(
                AuthType.TOKENEXCHANGE.toString())) {
            this.mAuthorization = new TokenExchangeAuthorization(
                    MobileBackend.this);
        } else {
            this.mAuthorization = new BasicAuthorization(MobileBackend.this);
        }
    }

    /**
     * Mobile Backend  constructor
     *
     * @param context Context from Application
     * @param name    Mobile Backend Name
     */
    MobileBackend(final Context context, final String name) throws ServiceProxyException {
        mCtx = new WeakReference<>(context.getApplicationContext());
	mAppConfig = new AppConfig(new JSONObject());
        // Only this form and the three-argument one set mName; the other constructors leave
        // getName returning null.
        this.mName = name;
        // As in the unnamed form, the assets are parsed without overrides.
        initConfig(null);
        populateFromContext(context);
        mDiagnostics = new Diagnostics(MobileBackend.this);
        
        if (this.mBaseConfig.getAuthType().equalsIgnoreCase("oauth")) {
            this.mAuthorization = new OAuthAuthorization(MobileBackend.this);
        } else if (this.mBaseConfig.getAuthType().equalsIgnoreCase(
                "sso")) {
            this.mAuthorization = new SSOAuthorization(MobileBackend.this);
        } else if (this.mBaseConfig.getAuthType().equalsIgnoreCase(
                AuthType.TOKENEXCHANGE.toString())) {
            this.mAuthorization = new TokenExchangeAuthorization(
                    MobileBackend.this);
        } else {
            this.mAuthorization = new BasicAuthorization(MobileBackend.this);
        }
    }

    /**
     * Mobile Backend constructor
     *
     * @param context   Context from Application
     * @param name      Mobile Backend Name
     * @param overrides Configuration properties to override
     */
    MobileBackend(final Context context, final String name, final Map<String, String> overrides) throws ServiceProxyException {
        mCtx = new WeakReference<>(context.getApplicationContext());
        this.mName = name;
	mAppConfig = new AppConfig(new JSONObject());
        // Overrides are handed to the ConfigFileParser together with the asset files.
        initConfig(overrides);
        populateFromContext(context);
        mDiagnostics = new Diagnostics(MobileBackend.this);
        
        if (this.mBaseConfig.getAuthType().equalsIgnoreCase("oauth")) {
            this.mAuthorization = new OAuthAuthorization(MobileBackend.this);
        } else if (this.mBaseConfig.getAuthType().equalsIgnoreCase(
                "sso")) {
            this.mAuthorization = new SSOAuthorization(MobileBackend.this);
        } else if (this.mBaseConfig.getAuthType().equalsIgnoreCase(
                AuthType.TOKENEXCHANGE.toString())) {
            this.mAuthorization = new TokenExchangeAuthorization(
                    MobileBackend.this);
        } else {
            this.mAuthorization = new BasicAuthorization(MobileBackend.this);
        }
    }

    /**
     * Mobile Backend  constructor
     *
     * @param ctx       Context from Application
     * @param overrides Configuration properties to override
     */
    MobileBackend(final Context ctx, final Map<String, String> overrides) throws ServiceProxyException {
        // Unnamed form with overrides, so getName returns null for this backend.
        mCtx = new WeakReference<>(ctx.getApplicationContext());
	mAppConfig = new AppConfig(new JSONObject());
        initConfig(overrides);
        populateFromContext(ctx);
        mDiagnostics = new Diagnostics(MobileBackend.this);

        if (this.mBaseConfig.getAuthType().equalsIgnoreCase("oauth")) {
            this.mAuthorization = new OAuthAuthorization(MobileBackend.this);
        } else if (this.mBaseConfig.getAuthType().equalsIgnoreCase(
                "sso")) {
            this.mAuthorization = new SSOAuthorization(MobileBackend.this);
        } else if (this.mBaseConfig.getAuthType().equalsIgnoreCase(
                AuthType.TOKENEXCHANGE.toString())) {
            this.mAuthorization = new TokenExchangeAuthorization(
                    MobileBackend.this);
        } else {
            this.mAuthorization = new BasicAuthorization(MobileBackend.this);
        }
    }

    static {
        // Each listed service is loaded by name; a class absent from the build is logged and
        // skipped, so only the services present can be requested through getServiceProxy.
        String[] ProxyClassNames = {"oracle.cloud.mobile.analytics.Analytics",
                "oracle.cloud.mobile.notifications.Notifications",
                "oracle.cloud.mobile.storage.Storage",
                "oracle.cloud.mobile.sync.Synchronization",
                "oracle.cloud.mobile.location.Location"};
        for (String serviceName : ProxyClassNames) {
            try {
                Class serviceclass = Class.forName(serviceName);
                // Keyed by simple name, so oracle.cloud.mobile.storage.Storage is stored as
                // "Storage", matching descriptor.getSimpleName() in getServiceProxy.
                mServiceProxyClasses.put(serviceclass.getSimpleName(), serviceclass);
            } catch (ClassNotFoundException e) {
                Logger.error(TAG, e.getMessage());
            }
        }
    }

    /**
     * Re-runs construction in place with a new context and overrides, and resets mAppConfig to
     * empty. mName and already cached proxies are kept, not recreated.
     */
    void updateMobileBackend(final Context ctx, final Map<String, String> overrides) throws ServiceProxyException {
        mCtx = new WeakReference<>(ctx.getApplicationContext());
	mAppConfig = new AppConfig(new JSONObject());
        // If parsing throws, mBaseConfig keeps its previous value, but mCtx and mAppConfig have
        // already been replaced.
        initConfig(overrides);
        populateFromContext(ctx);
        mDiagnostics = new Diagnostics(MobileBackend.this);

        // Replaces the agent, so one installed through setAuthorization or
        // getAuthorization(AuthType) is lost after an update.
        if (this.mBaseConfig.getAuthType().equalsIgnoreCase("oauth")) {
            this.mAuthorization = new OAuthAuthorization(MobileBackend.this);
        } else if (this.mBaseConfig.getAuthType().equalsIgnoreCase(
                "sso")) {
            this.mAuthorization = new SSOAuthorization(MobileBackend.this);
        } else if (this.mBaseConfig.getAuthType().equalsIgnoreCase(
                AuthType.TOKENEXCHANGE.toString())) {
            this.mAuthorization = new TokenExchangeAuthorization(
                    MobileBackend.this);
        } else {
            this.mAuthorization = new BasicAuthorization(MobileBackend.this);
        }
    }

    /**
     * return the mobile backend name
     *
     * @return name for a mobile backend
     */
    public String getName() {
        return this.mName;
    }

    /**
     * return the URL managed by this Mobile Backend
     *
     * @return base URL for a Mobile Backend
     */
    public String getUrl() {
        return this.mBaseConfig.getUrl();
    }

    /**
     * returns the list of Properties for a Mobile Backend.
     *
     * @return a map of Property/Value for the given Mobile Backend
     */
    public HashMap<String, String> getProperties() {
        return this.mBaseConfig.getParser().getProperties();
    }

    /**
     * return the Context associated with this Mobile Backend
     *
     * @return an instance of the Context
     */
    public Context getContext() {
        // Returns null once the weakly held application context has been collected.
        return mCtx.get();
    }

    /**
     * gets the internal configuration for a specific Mobile Backend
     *
     * @return an instance of the configuration for a Mobile Backend
     */
    public BaseConfig getConfig() {
        return this.mBaseConfig;
    }

    /**
     * Get the Diagnostics class for the given MobileBackend.
     *
     * @return Diagnostics object of this Mobile Backend
     */
    public Diagnostics getDiagnostics() {
        return mDiagnostics;
    }

    /**
     * Get the Service Proxy for a given service endpoint.  Each Service proxy class will have
     * its own constructor and public methods.
     * A list of supported Service proxy classes: Storage, Notifications, Location, Synchronization, Analytics
     *
     * @param descriptor the Service Proxy descriptor
     * @return the Service Proxy instance
     */
    public <T extends ServiceProxy> T getServiceProxy(Class<T> descriptor) {
        // A null descriptor is logged and yields null instead of throwing.
        if (descriptor == null) {
            Logger.error(TAG, "null Service proxy object");
            return null;
        }
        // Matching is by simple name only; the package of descriptor is not compared.
        String className = descriptor.getSimpleName();
        synchronized (mLock) {
            // The config is parsed again only when it is missing; a parse failure is logged and
            // yields null.
            if (mBaseConfig == null) {
                try {
                    initConfig(null);
                } catch (ServiceProxyException e) {
                    Log.e(TAG, e.getMessage());
                    return null;
                }
            }
            // A cached proxy is returned as is, so initConfig runs on each proxy only once for
            // this backend.
            if (mServiceProxies.containsKey(className)) {
                return (T) mServiceProxies.get(className);
            } else if (mServiceProxyClasses.containsKey(className)) {
                try {
                    Logger.debug( TAG,  "getServiceProxy() init stage " + className);
                    // Needs an accessible no-argument constructor; any failure here or in the
                    // proxy's initConfig is logged and returns null, and nothing is cached, so a
                    // later call tries again.
                    ServiceProxy sp = (ServiceProxy) mServiceProxyClasses.get(className).newInstance();
                    sp.initConfig(MobileBackend.this);
                    mServiceProxies.put(className, sp);
                    return (T) sp;
                } catch (Exception e) {
                    Log.e(TAG, e.getMessage());
                    return null;
                }
            } else {
                // Names not in the registry, including services whose class failed to load, are
                // logged and fall through to null.
                Log.e(TAG, "The service proxy " + className + " is not supported");
            }
            return null;
        }
    }

    /**
     * Reads the configuration files and builds the base configuration
     */
    private void initConfig(Map<String, String> overrides) throws ServiceProxyException {
        Logger.debug(TAG, "Initializing configuration");
        // The overrides, possibly null, are given to the parser before either file is read.
        ConfigFileParser parser = new ConfigFileParser(overrides);
        InputStream internalSettings = null;
        InputStream customSettings = null;
        try {
            // The internal config file is parsed before the app's own config file; a missing file
            // surfaces as an IOException.
            internalSettings = mCtx.get().getAssets().open("oracle_mobile_cloud_internal_config.xml");
            parser.parseInternalConfig(internalSettings);
            customSettings = mCtx.get().getAssets().open("oracle_mobile_cloud_config.xml");
            parser.parseXML(customSettings);
        } catch (IllegalArgumentException ex) {
            Logger.error(TAG, ex.getMessage());
            throw new ServiceProxyException(ex.getMessage());
        } catch (IOException ex) {
            Logger.error(TAG, "Config initialization ERROR, config file does not exist");
            throw new ServiceProxyException("Config initialization ERROR, config file does not exist");
        } catch (SAXException ex) {
            Logger.error(TAG, "Config initialization ERROR. Please verify the configuration file.");
            throw new ServiceProxyException("Config initialization ERROR. Please verify the configuration file.");
        } catch (ParserConfigurationException ex) {
            Logger.error(TAG, "Config initialization ERROR. Please verify the configuration file.");
            throw new ServiceProxyException("Config initialization ERROR. Please verify the configuration file.");
        } finally{
            if (customSettings != null) {
                try {
                    customSettings.close();
                } catch (Exception ex) {
                    // do nothing
                }
            }
            if (internalSettings != null) {
                try {
                    internalSettings.close();
                } catch (Exception ex) {
                    // do nothing
                }
            }
        }

        // Reached only when both files parsed, so a failed call leaves mBaseConfig unchanged.
        this.mBaseConfig = new BaseConfig(parser);

        // Logger's switch is static, so the backend configured most recently turns logging on or
        // off for the whole process.
        if (mBaseConfig.getLogEnabled()) {
            Logger.enableLog();
        } else {
            Logger.disableLog();
        }
    }
    
    /**
     * Get the mobile backend level Authorization Object.
     * @return AuthorizationAgent object
     */
    public AuthorizationAgent getAuthorization() {
        return this.mAuthorization;
    }
    
    /**
     * Set the mobile backend level authorization object.
     * @param authorization agent of the mobile backend
     */
    public void setAuthorization(AuthorizationAgent authorization) {
        this.mAuthorization = authorization;
    }
    
    /**
     * Set the mobile backend level authorization object based on this auth type.
     * 
     * @param type Authtype @see oracle.cloud.mobile.authorization.AuthType
     * @return Authorization object for the specified type
     */
    public AuthorizationAgent getAuthorization(AuthType type) {
        // The config's auth type is rewritten first, so later reads of getConfig().getAuthType()
        // report the requested type.
        this.getConfig().setAuthType(type.toString());
        // Each call builds a fresh agent for the type, replacing the current one even when it is
        // already of that type.
        switch(type) {
        case BASIC_AUTH:
            this.mAuthorization = new BasicAuthorization(this);
            break;
        case OAUTH:
            this.mAuthorization = new OAuthAuthorization(this);
            break;
        case SSO:
            this.mAuthorization = new SSOAuthorization(this);
            break;
        case TOKENEXCHANGE:
            this.mAuthorization = new TokenExchangeAuthorization(this);
            break;
        default:
            mAuthorization = null;
            break;
        }
        this.mAuthorization.setAuthType(type);
        this.setAuthorization(mAuthorization);

        return this.mAuthorization;
    }

    private void populateFromContext(final Context ctx) {
        TelephonyManager tManager = (TelephonyManager)ctx
                .getSystemService(Context.TELEPHONY_SERVICE);
        // An empty operator name is stored as "Not Available", so getCarrierName never returns an
        // empty string.
        mCarrierName = tManager.getNetworkOperatorName();
        if (mCarrierName.isEmpty()) {
            mCarrierName = "Not Available";
        }
        // An Application context yields the app's label from PackageManager; any other context
        // yields its class's simple name, so an Activity subclass MainActivity gives
        // "MainActivity".
        if (ctx instanceof Application) {
            ApplicationInfo appInfo = ctx.getApplicationInfo();
            PackageManager packageManager = ctx.getPackageManager();
            mComponentName = (String) packageManager.getApplicationLabel(appInfo);
        } else {
            mComponentName = ctx.getClass().getSimpleName();
        }
        // ANDROID_ID from secure settings serves as the device ID.
        mDeviceID = Settings.Secure.getString(ctx.getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID);
    }
    
    /**
     * Recomputes only the component name, using the same rule as populateFromContext; the carrier
     * and device ID are left as they were.
     */
    public void updateComponentName(final Context ctx) {
        if (ctx instanceof Application) {
            ApplicationInfo appInfo = ctx.getApplicationInfo();
            PackageManager packageManager = ctx.getPackageManager();
            mComponentName = (String) packageManager.getApplicationLabel(appInfo);
        } else {
            mComponentName = ctx.getClass().getSimpleName();
        }
    }

    public String getDeviceID() {
        return mDeviceID;
    }

    public String getCarrierName() {
        return mCarrierName;
    }

    public String getComponentName() {
        return mComponentName;
    }

    public AppConfig getAppConfig() {
        return mAppConfig;
    }

    public void loadAppConfig(final AppConfigCallback callback) {
        // Reset before the request, so getAppConfig returns an empty config until the response
        // arrives.
        mAppConfig = new AppConfig(new JSONObject());
        RestClient client = new RestClient();
        HashMap<String, String> optionalHeaders = new HashMap<>();
        // Headers are added in the order auth, module tracking, diagnostics; on a repeated key the
        // later put wins.
        populateAuthHeaders(optionalHeaders);
        optionalHeaders.put(ModuleList.getKey(),  ModuleList.getTrackHeaderValue(
                "AppConfig"));
        populateDiagnosticHeaders(optionalHeaders);
        // GET to the app config URL, with both timeouts taken from the config.
        RestRequest request = new RestRequest(getAppConfigUrl(), RestClient
                .HttpMethod.GET, optionalHeaders, null, null,
                mBaseConfig.getConnectionTimeout(), mBaseConfig.getSocketTimeOut());

        // The callback receives the outcome and always calls onResult with the current mAppConfig.
        request.setAsync(true, new RestClientCallback() {
            @Override
            public void requestCompleted(RestResponse response, Exception e) {
                Logger.debug(TAG, "requestCompleted on RestRequest");
                McsError error = null;
                mAppConfig = new AppConfig(new JSONObject());
                if (e == null) {
                    // On success the body is parsed; malformed JSON gives an empty config and no
                    // error, so the caller cannot tell it apart from a response of "{}".
                    mAppConfig = convertResponseToConfig(response);
                } else {
                    // On failure the exception is wrapped in McsError, and the callback still gets
                    // an empty config.
                    error = new McsError(e);
                }
                callback.onResult(error, mAppConfig);
            }
        });

        client.executeRequest(request);
    }

    private AppConfig convertResponseToConfig(final RestResponse response) {
        JSONObject obj;
        try {
            // JSONObject rejects anything that is not a JSON object, such as a top-level array,
            // which then lands in the catch.
            obj = new JSONObject(response.getResponseString());
            return new AppConfig(obj);
        } catch (JSONException e) {
            return new AppConfig(new JSONObject());
        }
    }

    public void populateDiagnosticHeaders(final HashMap<String, String> optionalHeaders) {
        // Copies every Diagnostics header into the map, overwriting any existing value with the
        // same key.
        for(String key : this.getDiagnostics().getHTTPHeaders().keySet()) {
            optionalHeaders.put(key, this.getDiagnostics().getHTTPHeaders().get(key));
        }
    }

    public void populateAuthHeaders(final HashMap<String, String> optionalHeaders) {
        // Same copy for the authorization agent's headers, using whichever agent is set at call
        // time.
        for(String key : this.getAuthorization().getHTTPHeaders().keySet()) {
            optionalHeaders.put(key, this.getAuthorization().getHTTPHeaders().get(key));
        }
    }

    private String getAppConfigUrl() {
        // Appends the fixed path to the base URL: a base of B yields
        // B/mobile/platform/appconfig/client, and a base ending in a slash yields a doubled slash.
        StringBuilder appConfigUrl = new StringBuilder();
        appConfigUrl.append(this.mBaseConfig.getUrl());
        appConfigUrl.append("/mobile/platform/appconfig/client");
        return appConfigUrl.toString();
    }

}
