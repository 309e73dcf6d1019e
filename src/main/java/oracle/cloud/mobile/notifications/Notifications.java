package oracle.cloud.mobile.notifications;

import oracle.cloud.mobile.config.IConfig;
import oracle.cloud.mobile.mobilebackend.ServiceProxy;

/** The push notifications service proxy; MobileBackend and AnalyticsApp load it by name. Its config is its owner's. */
public class Notifications extends ServiceProxy {
    @Override
    protected IConfig initConcreteConfig() {
        return getMobileBackend() != null ? getMobileBackend().getConfig() : getAnalyticsApp().getAnalyticsBaseConfig();
    }
}
