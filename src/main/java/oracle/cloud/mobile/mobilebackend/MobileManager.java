package oracle.cloud.mobile.mobilebackend;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import java.util.Map;

import oracle.cloud.mobile.analytics.AnalyticsApp;
import oracle.cloud.mobile.exception.ServiceProxyException;
import oracle.cloud.mobile.logger.Logger;
import oracle.cloud.mobile.network.NetworkHelper;

/**
 * Facade to a number of services. This class manages the MobileBackend and the ServiceEndpoints.
 * 
 */
public final class MobileManager {

	/**
	 * Static, so the connectivity receiver is registered at most once per process, whichever
	 * getter is called first. The flag is never reset.
	 */
	private static boolean receiverRegistered = false;
	private static final String TAG = "MobileManager";

	private MobileBackend mobileBackend;
	private AnalyticsApp analyticsApp;

	// Private c'tor for singleton
	private MobileManager() {
		super();
	}

	/**
	 * Retrieve MobileManager singleton instance,
	 */
	public static MobileManager getManager() {
		return SingletonHolder.INSTANCE;
	}

	/**
	 * Holder idiom: INSTANCE is created on the first getManager() call, and class initialisation
	 * guarantees a single instance.
	 */
	private static class SingletonHolder {
		private static final MobileManager INSTANCE = new MobileManager();
	}

	/**
	 * Retrieve the default MobileBackend.
	 * 
	 * @param context
	 *            Android context.
	 * @return the mobileBackend
	 * @throws ServiceProxyException
	 */
	public MobileBackend getDefaultMobileBackend(Context context) throws ServiceProxyException {
		if (context == null) {
			throw new ServiceProxyException("Context is null.");
		}
		return getMobileBackend(context);
	}

	/**
	 * Retrieve MobileBackend, creating it on first use.
	 * 
	 * @param context
	 *            Android Context.
	 * @return the mobileBackend
	 * @throws ServiceProxyException
	 */
	public MobileBackend getMobileBackend(Context context) throws ServiceProxyException {
		if (context == null) {
			throw new ServiceProxyException("Context is null.");
		}
        Logger.debug(TAG," getMobileBackend: ");
		// Only one MobileBackend is kept. Later calls reuse it and only refresh the component name
		// from the new context. No configuration is applied to an existing backend here.
		if (mobileBackend == null) {
			mobileBackend = new MobileBackend(context);
			mobileBackend.updateComponentName(context);
		} else {
			mobileBackend.updateComponentName(context);
		}
		registerReceiver(context);
		return mobileBackend;

	}
	
	/**
	 * Retrieve MobileBackend. Configuration of MobileBackend and any associated Service
	 * Endpoints will be based on the supplied configuration map.
	 *
	 * @param context
	 *            Application context.
	 * @param config
	 *            The map of configuration values for the mobile backend.
	 * @return the mobileBackend
	 * @throws ServiceProxyException
	 */
	public MobileBackend getMobileBackend(Context context, Map<String, String> config) throws ServiceProxyException {
		if (context == null) {
			throw new ServiceProxyException("Context is null.");
		}
		// An existing backend is reconfigured in place from config, never replaced, so a different
		// map does not yield a second backend.
		if (mobileBackend == null) {
			mobileBackend = new MobileBackend(context, config);
			mobileBackend.updateComponentName(context);
		} else {
			mobileBackend.updateMobileBackend(context, config);
			mobileBackend.updateComponentName(context);
		}
		registerReceiver(context);
		return mobileBackend;

	}	

	/**
	 * Retrieve MobileBackend. Configuration of MobileBackend and any associated Service
	 * Endpoints will be based on the supplied backend name and configuration map.
	 *
	 * @param context
	 *            Application context.
	 * @param backendName
	 *            The name of the mobile backend.
	 * @param config
	 *            The map of configuration values for the mobile backend.
	 * @return the mobileBackend
	 * @throws ServiceProxyException
	 */
	public MobileBackend getMobileBackend(Context context, String backendName, Map<String, String> config)
	        throws ServiceProxyException {
		if (context == null) {
			throw new ServiceProxyException("Context is null.");
		}
		if (backendName == null) {
			throw new ServiceProxyException("Backend is null");
		}
		Logger.debug(TAG," getMobileBackend: "+backendName );
		// backendName is used only when the backend is first created. An existing backend keeps
		// its original name, and only its config is updated.
		if (mobileBackend == null) {
			mobileBackend = new MobileBackend(context,backendName ,config);
			mobileBackend.updateComponentName(context);
		} else {
			mobileBackend.updateMobileBackend(context, config);
			mobileBackend.updateComponentName(context);
		}
		registerReceiver(context);
		return mobileBackend;
	}

    
	/**
	 * Adds a MobileBackend and any associated Service Endpoints. Only one MobileBackend may
	 * exist; adding one with another name fails.
	 * 
	 * @param context
	 *            Application context.
	 * @param backendName
	 *            The name of the mobile backend.
	 * @param config
	 *            The map of configuration values for the mobile backend.
	 * @return the mobileBackend
	 * @throws ServiceProxyException
	 */
	public MobileBackend addMobileBackend(Context context, String backendName, Map<String, String> config) throws ServiceProxyException {
		if (context == null) {
			throw new ServiceProxyException("Context is null.");
		}

		if (backendName == null) {
			throw new ServiceProxyException("Backend is null.");
		}
		
		Logger.debug(TAG," Adding MobileBackend: "+backendName );
		if (mobileBackend == null) {
			mobileBackend = new MobileBackend(context, backendName, config);
			mobileBackend.updateComponentName(context);
		} else {
			// Same name: re-applies config through getMobileBackend. That call already registers
			// the receiver, so the later registerReceiver is a no-op.
			if (mobileBackend.getName().equals(backendName)) {
				getMobileBackend(context, backendName, config);
			} else {
				// A different name leaves the existing backend untouched and fails.
				throw new ServiceProxyException("One MobileBackend already exists.");
			}
		}
		registerReceiver(context);
		return mobileBackend;
	}
	

	/**
	 * Retrieve Analytics context.
	 * 
	 * @param context
	 *            Android context.
	 * @return the Analytics Application
	 * @throws ServiceProxyException
	 */
	private AnalyticsApp getAnalyticsApp(Context context) throws ServiceProxyException {
		if (context == null) {
			throw new ServiceProxyException("Context is null.");
		}
        Logger.debug(TAG," getAnalyticsApp: ");
		// Same single-instance pattern as the backend: created once, then only refreshed with the
		// new context.
		if (analyticsApp == null) {
			analyticsApp = new AnalyticsApp(context);
			analyticsApp.updateComponentName(context);
		} else {
			analyticsApp.updateComponentName(context);
		}
		registerReceiver(context);
		return analyticsApp;

	}

	/**
	 * Retrieve Analytics context.
	 * 
	 * @param context
	 *            Application context.
	 * @param config
	 *            The map of configuration values for the analytics application.
	 * @return the Analytics Application
	 * @throws ServiceProxyException
	 */

	private AnalyticsApp getAnalyticsApp(Context context, Map<String, String> config) throws ServiceProxyException {
		if (context == null) {
			throw new ServiceProxyException("Context is null.");
		}

        Logger.debug(TAG," getAnalyticsApp: "+config.toString());
		// With an existing app, config is applied through updateAnalyticsApp instead of creating
		// another instance.
		if (analyticsApp == null) {
			analyticsApp = new AnalyticsApp(context, config);
			analyticsApp.updateComponentName(context);
		} else {
			analyticsApp.updateAnalyticsApp(context, config);
			analyticsApp.updateComponentName(context);
		}
		registerReceiver(context);
		return analyticsApp;

	}

	/**
	 * Register a BroadCastReceiver to monitor changes in Network connectivity. This Broadcast
	 * Receiver is set to listen for CONNECTIVITY_ACTION changes only and only registered once.
	 * 
	 * @param context
	 *            Application Context.
	 */
	private void registerReceiver(Context context) {
		// Only the context from the first call is used for registration. Later contexts never
		// register the shared NetworkHelper receiver.
		if (!receiverRegistered) {
			IntentFilter intent = new IntentFilter();
			intent.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
			context.getApplicationContext().registerReceiver(NetworkHelper.getInstance(), intent);
			receiverRegistered = true;
			Logger.debug(TAG,"CONNECTIVITY_ACTION Receiver Registered.");
		}
	}

}
