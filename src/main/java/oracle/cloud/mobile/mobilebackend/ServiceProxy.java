package oracle.cloud.mobile.mobilebackend;

import oracle.cloud.mobile.analytics.AnalyticsApp;
import oracle.cloud.mobile.config.IConfig;

public abstract class ServiceProxy {

	private MobileBackend mBackend;

	private IConfig mConfig;

	private IConfig mAnalyticsConfig;
	private AnalyticsApp mAnalyticsApp;

	@SuppressWarnings("unused")
	private static String TAG = "ServiceProxy";

	protected ServiceProxy() {
		// Intentionally empty. Configuration is bootstrapped using initConfig.
	}

	public MobileBackend getMobileBackend() {
		return mBackend;
	}

	/**
	 * The backend is stored before initConcreteConfig runs, so a subclass may call
	 * getMobileBackend() from inside it.
	 */
	final void initConfig(MobileBackend backend) {
		mBackend = backend;
		mConfig = initConcreteConfig();
	}

	/**
	 * Analytics config is kept apart from mConfig. getConfig() falls back to it when no backend
	 * config was set by the other initConfig.
	 */
	public final void initConfig(AnalyticsApp app) {
		mAnalyticsApp = app;
		mAnalyticsConfig = initConcreteConfig();
	}

	public AnalyticsApp getAnalyticsApp() {
		return mAnalyticsApp;
	}

	/**
	 * Intended to provide concrete Config instance to ServiceProxy.
	 *
	 * @return metadata config object
	 */
	protected abstract IConfig initConcreteConfig();

	protected IConfig getConfig() {
		return mConfig != null ? mConfig : mAnalyticsConfig;
	}

}
