package oracle.cloud.mobile.location;

import oracle.cloud.mobile.config.IConfig;
import oracle.cloud.mobile.mobilebackend.ServiceProxy;

/** The location devices and places service proxy; MobileBackend and AnalyticsApp load it by name. Its config is its owner's. */
public class Location extends ServiceProxy {
    @Override
    protected IConfig initConcreteConfig() {
        return getMobileBackend() != null ? getMobileBackend().getConfig() : getAnalyticsApp().getAnalyticsBaseConfig();
    }
}
