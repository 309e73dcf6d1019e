package oracle.cloud.mobile.analytics;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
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
import oracle.cloud.mobile.authorization.AuthorizationAgent;
import oracle.cloud.mobile.config.AnalyticsBaseConfig;
import oracle.cloud.mobile.config.ConfigFileParser;
import oracle.cloud.mobile.diagnostics.Diagnostics;
import oracle.cloud.mobile.exception.ServiceProxyException;
import oracle.cloud.mobile.logger.Logger;
import oracle.cloud.mobile.mobilebackend.ServiceProxy;

import org.json.JSONObject;
import org.xml.sax.SAXException;

/**
 * Constructs and returns the {@link ServiceProxy ServiceProxy } instances based on the
 * configured supported services.
 */
@SuppressWarnings("rawtypes")
public final class AnalyticsApp {
    private static final String TAG = "AnalyticsApp";
    private WeakReference<Context> mCtx;
    /**
     * Cache of created proxies for this instance, keyed by simple class name; one instance per
     * name.
     */
    private HashMap<String, ServiceProxy> mServiceProxies = new HashMap<String, ServiceProxy>();//这个保存了当前支持的服务实例
    private AuthorizationAgent mAuthorization;
    private AppConfig mAppConfig;
    private AnalyticsBaseConfig mAnalyticsBaseConfig;
    /**
     * Static registry filled only by the static block. Keys are simple names, so same-named
     * classes in different packages would collide.
     */
    private static HashMap<String, Class> mServiceProxyClasses = new HashMap<String, Class>();
    /**
     * Static, so getServiceProxy is serialized across every AnalyticsApp instance, not just this
     * one.
     */
    private static final Object mLock = new Object();
    private String mCarrierName;
    //保存Application名称
    private String mComponentName;
    private String mDeviceID;
    private Diagnostics mDiagnostics;

    /**
     * A config failure is only printed. mAnalyticsBaseConfig then stays null until getServiceProxy
     * retries. populateFromContext gets the original ctx, so the component name depends on its
     * type.
     */
    public AnalyticsApp(Context ctx) {
        // Holds only the application context, so a passed Activity is not retained.
        mCtx = new WeakReference<Context>(ctx.getApplicationContext());
        // Empty JSON, so every AppConfig lookup returns the caller's default.
        mAppConfig = new AppConfig(new JSONObject());
        try {
            initConfig(null);
        } catch (ServiceProxyException ex) {
            ex.printStackTrace();
        }
        populateFromContext(ctx);
    }

    public AnalyticsApp(Context ctx, Map<String, String> overrideConfig) {
        mCtx = new WeakReference<Context>(ctx.getApplicationContext());
        mAppConfig = new AppConfig(new JSONObject());
        try {
            initConfig(overrideConfig);
        } catch (ServiceProxyException ex) {
            ex.printStackTrace();
        }
        populateFromContext(ctx);
    }

    /**
     * Provide access to base mobile backend configuration
     *
     * @return An instance of BaseConfig
     */
    public AnalyticsBaseConfig getAnalyticsBaseConfig() {
        return mAnalyticsBaseConfig;
    }

    /**
     * Get the service proxy class that this instance should support.
     * The returned service proxy class will be initialized with the same {@code oracle_mobile_cloud_config.xml} configurations.<br>
     *
     * @param service The class for a ServiceProxy subclass that should be returned
     * @return An initialized instance of a ServiceProxy for the type specified
     */
    @SuppressWarnings("unchecked")
    public <T extends ServiceProxy> T getServiceProxy(Class<T> service) {
        if (null == service) {
            Logger.error(TAG, "null Service proxy object");
            return null;
        }
        // get the approitae service proxy object
        String serviceName = service.getSimpleName();
        //  Using mLock to avoid initializing the config more than once
        synchronized (mLock) {
            //  Init config if is not initialized yet
            if (null == mAnalyticsBaseConfig) {
                try {
                    // Retries with no overrides; any overrideConfig given earlier is not reapplied
                    // here.
                    initConfig(null);
                } catch (ServiceProxyException e) {
                    Log.e(TAG, e.getMessage());
                    return null;
                }
            }
            if (mServiceProxies.containsKey(serviceName)) {
                return (T) mServiceProxies.get(serviceName);
            } else if (mServiceProxyClasses.containsKey(serviceName)) {
                try {
                    Logger.debug(TAG, "getServiceProxy() init stage " + serviceName);
                    // The class needs an accessible no-arg constructor; newInstance throws
                    // otherwise and null is returned.
                    ServiceProxy serviceProxyObject = (ServiceProxy) mServiceProxyClasses.get(
                            serviceName).newInstance();
                    ((ServiceProxy) serviceProxyObject).initConfig(this);
                    // Cached only after initConfig succeeds, so a failed proxy is rebuilt on the
                    // next call.
                    mServiceProxies.put(serviceName, serviceProxyObject);
                    return (T) serviceProxyObject;

                } catch (Exception ex) {
                    Log.e(TAG, ex.getMessage());
                }
            } else {
                Log.e(TAG, "The service proxy " + serviceName + " is not supported");
            }
        }
        return null;
    }

    /**
     * Both asset files must exist and parse, main file first. mAnalyticsBaseConfig is replaced
     * only after both succeed; on failure the previous value stays.
     */
    private void initConfig(Map<String, String> overrideConfig) throws ServiceProxyException {
        Logger.debug(TAG, "Initializing configuration");
        InputStream stream = null;
        ConfigFileParser parser = new ConfigFileParser(overrideConfig);
        try {
            stream = mCtx.get().getAssets()
                    .open("oracle_mobile_cloud_config.xml");
            parser.parseXML(stream);
            // Closed here because the variable is reused; the finally block closes only the second
            // stream.
            stream.close();

            stream = mCtx.get().getAssets()
                    .open("oracle_mobile_cloud_internal_config.xml");
            parser.parseInternalConfig(stream);
        } catch (IllegalArgumentException e) {
            Logger.error(TAG, e.getMessage());//Relative path is used. Cannot continue
            throw new ServiceProxyException(e.getMessage());
        } catch (IOException e) {
            Logger.error(TAG, "Config initialization ERROR, config file does not exist");
            throw new ServiceProxyException(
                    "Config initialization ERROR, config file does not exist");
        } catch (SAXException e) {
            Logger.error(TAG, "Config initialization ERROR. Please verify the configuration file.");
            throw new ServiceProxyException(
                    "Config initialization ERROR. Please verify the configuration file.");
        } catch (ParserConfigurationException e) {
            Logger.error(TAG, "Config initialization ERROR. Please verify the configuration file.");
            throw new ServiceProxyException(
                    "Config initialization ERROR. Please verify the configuration file.");
        } finally {
            try {
                if (stream != null) {
                    stream.close();
                }
            } catch (Exception ex) {
                //nothing to do
            }
        }
        mAnalyticsBaseConfig = new AnalyticsBaseConfig(parser);
    }

    /**
     * The parameter shadows the field mCtx, so this reads the caller's context, not the weak
     * reference.
     */
    private void populateFromContext(Context mCtx) {
        //get Carrier name
        String carrier = ((TelephonyManager) mCtx
                .getSystemService(Context.TELEPHONY_SERVICE))
                .getNetworkOperatorName();
        // An empty operator name is stored as "Not Available", never as an empty string.
        carrier = carrier.isEmpty() ? "Not Available" : carrier;
        mCarrierName=carrier;
        //Get component name
        if (mCtx instanceof Application) {
            ApplicationInfo applicationInfo = mCtx.getApplicationInfo();
            mComponentName = (String) mCtx.getPackageManager().getApplicationLabel(applicationInfo);

        } else {//Fallback to context class name
            mComponentName = mCtx.getClass().getSimpleName();
        }
        //Get Android ID
        mDeviceID = (Settings.Secure.getString(mCtx.getContentResolver(),
                Settings.Secure.ANDROID_ID));
    }


    /**
     * Update the cached componentName value given a context
     */
    public void updateComponentName(Context ctx) {
        if (ctx instanceof Application) {
            ApplicationInfo applicationInfo = ctx.getApplicationInfo();
            mComponentName = (String) ctx.getPackageManager().getApplicationLabel(applicationInfo);
        } else {//Fallback to context class name
            mComponentName = ctx.getClass().getSimpleName();
        }
    }

    /**
     * Get the device android id
     *
     * @return String value representing the android id for current device
     */
    public String getDeviceID() {
        return mDeviceID;
    }

    /**
     * Get the carrier name
     *
     * @return String value representing the carrier name for current device
     */
    public String getCarrierName() {
        return mCarrierName;
    }

    /**
     * Get the component name.  This may be Application name or the class name of the context.
     *
     * @return String value representing the component name for current device
     */
    public String getComponentName() {
        return mComponentName;
    }

    /**
     * Get the context for this app
     *
     * @return Context value representing the context associated with this app
     */
    public Context getContext() {
        return mCtx.get();
    }

    /**
     * Update app with new Context and config paramaters.
     */
    public void updateAnalyticsApp(Context ctx, Map<String, String> overrideConfig) {
        mCtx = new WeakReference<Context>(ctx.getApplicationContext());
        mAppConfig = new AppConfig(new JSONObject());
        try {
            initConfig(overrideConfig);
        } catch (ServiceProxyException ex) {
            ex.printStackTrace();
        }
        populateFromContext(ctx);

    }

    static {
        // Runs once when the class loads. A class that cannot be loaded is logged and skipped, so
        // getServiceProxy later reports it as not supported.
        String[] serviceList = {
                "oracle.cloud.mobile.cxa.api.CxaAnalytics"
        };

        for (String serviceName : serviceList) {
            try {
                Class c = Class.forName(serviceName);
                mServiceProxyClasses.put(c.getSimpleName(), c);
            } catch (ClassNotFoundException e) {
                Logger.error(TAG, e.getMessage());
            }
        }
    }
}
