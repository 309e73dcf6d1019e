package oracle.cloud.mobile.sync;

import oracle.cloud.mobile.config.IConfig;
import oracle.cloud.mobile.mobilebackend.ServiceProxy;

/** The data synchronization service proxy; MobileBackend and AnalyticsApp load it by name. Its config is its owner's. */
public class Synchronization extends ServiceProxy {
    @Override
    protected IConfig initConcreteConfig() {
        return getMobileBackend() != null ? getMobileBackend().getConfig() : getAnalyticsApp().getAnalyticsBaseConfig();
    }
}
