package oracle.cloud.mobile.analytics;

import oracle.cloud.mobile.config.IConfig;
import oracle.cloud.mobile.mobilebackend.ServiceProxy;

/** The analytics events service proxy; MobileBackend and AnalyticsApp load it by name. Its config is its owner's. */
public class Analytics extends ServiceProxy {
    @Override
    protected IConfig initConcreteConfig() {
        return getMobileBackend() != null ? getMobileBackend().getConfig() : getAnalyticsApp().getAnalyticsBaseConfig();
    }
}
