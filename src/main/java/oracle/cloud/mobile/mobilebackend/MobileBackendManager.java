package oracle.cloud.mobile.mobilebackend;

import android.content.Context;

import java.util.Hashtable;
import java.util.Map;

import oracle.cloud.mobile.exception.ServiceProxyException;
import oracle.cloud.mobile.logger.Logger;

/**
 * Process-wide singleton. The holder class is initialized on the first getManager call, and JVM
 * class initialization makes that creation lazy and thread-safe.
 */
@Deprecated
public final class MobileBackendManager {

    private static final  class SingletonHolder {

        private static final MobileBackendManager INSTANCE = new MobileBackendManager();

    }
    
    /**
     * Named backends keyed by name. Hashtable synchronizes each single get and put.
     */
    private final Hashtable<String, MobileBackend> mBackends = new Hashtable<>();
    private static final String TAG = "MobileBackendManager";
    private String defaultBackendName;

    private MobileBackendManager() {
    }

    /**
     * Mobile Manager  accessor.
     * @return the MobileBackendManager
     */
    public static MobileBackendManager getManager() {
        return SingletonHolder.INSTANCE;
    }


    /**
     * Returns the Default Mobile  Backend specified by the Mobile Backend configuration file.
     * The Mobile Backend configuration file  must be located in the  root of the assets directory.
     *
     * @param context Context from Application
     * @return an instance of the Mobile Backend
     */
    public MobileBackend getDefaultMobileBackend(final Context context) throws ServiceProxyException {
        if (context == null) {
            throw new ServiceProxyException("Context is null.");
        }
        return getMobileBackend(context);
    }


    /**
     * Create a new Mobile Backend using the configuration
     * specified by the default Mobile Backend configuration file
     * located in assets root.
     *
     * @param context Context from Application
     * @return an instance of the Mobile Backend
     */
    public MobileBackend getMobileBackend(final Context context) throws ServiceProxyException {
        if (context == null) {
            throw new ServiceProxyException("Context is null.");
        }
        Logger.debug( TAG,  " getMobileBackend: " );
        // Every call rereads the config files and returns a new instance. The result is never
        // stored in mBackends.
        return new MobileBackend(context);
    }


    /**
     * Create or retrieve a Mobile Backend with user defined mobileBackend name and override
     * configuration properties. Values defined in the map will override any configurations
     * in a file located in the root of the assets folder.
     *
     * @param context        Context from Application
     * @param mobileBackend  mobileBackend name
     * @param overideConfigs  a set of keys and values that replaces parameters in the
     *                       configuration file.
     * @return an instance of the Mobile Backend
     * @throws ServiceProxyException if the context or the mobileBackend name is null,
     *                               or the configuration cannot be read
     */
    public MobileBackend getMobileBackend(final Context context, final String mobileBackend,
                                          final Map<String, String> overideConfigs) throws ServiceProxyException {
        if (context == null) {
            throw new ServiceProxyException("Context is null.");
        }
        if (mobileBackend == null) {
            throw new ServiceProxyException("Backend is null");
        }
        Logger.debug( TAG,  " getMobileBackend: " + mobileBackend );
        // ensure single instance for given Mobile Backend
        MobileBackend mbe = mBackends.get(mobileBackend);
        if(mbe == null) {
            mbe = new MobileBackend(context, mobileBackend, overideConfigs);
            mBackends.put(mobileBackend, mbe);
        } else {
            mbe.updateMobileBackend(context, overideConfigs);
	    mbe.updateComponentName(context);
        }
        return mbe;
    }

    /**
     * Adds a mobilebackend if its not already added. Returns the mobile backend with the
     * given name
     *
     * @param context        Context from Application
     * @param mobileBackend  mobileBackend name
     * @param overideConfigs  a set of keys and values that replaces parameters in the
     *                        configuration file.
     * @return an instance of the Mobile Backend
     * @throws ServiceProxyException if the context or the mobileBackend name is null,
     *                               or the configuration cannot be read
     */
    public MobileBackend addMobileBackend(final Context context, final String mobileBackend,
                                            final Map<String, String> overideConfigs)
	throws ServiceProxyException {
        if (context == null) {
            throw new ServiceProxyException("Context is null.");
        }
        if (mobileBackend == null) {
            throw new ServiceProxyException("Backend is null");
        }
        Logger.debug( TAG,  " Adding MobileBackend: " + mobileBackend );
        // Unlike getMobileBackend, an existing backend is returned unchanged, and the context and
        // overrides passed in are ignored.
        if (!mBackends.containsKey(mobileBackend)) {
             MobileBackend mbe = new MobileBackend(context, mobileBackend, overideConfigs);
             mBackends.put(mobileBackend, mbe);
        }
        return mBackends.get(mobileBackend);
    }
}
