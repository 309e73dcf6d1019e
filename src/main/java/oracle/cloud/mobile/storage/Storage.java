package oracle.cloud.mobile.storage;

import oracle.cloud.mobile.config.IConfig;
import oracle.cloud.mobile.mobilebackend.ServiceProxy;

/** The storage collections service proxy; MobileBackend and AnalyticsApp load it by name. Its config is its owner's. */
public class Storage extends ServiceProxy {
    @Override
    protected IConfig initConcreteConfig() {
        return getMobileBackend() != null ? getMobileBackend().getConfig() : getAnalyticsApp().getAnalyticsBaseConfig();
    }
}
