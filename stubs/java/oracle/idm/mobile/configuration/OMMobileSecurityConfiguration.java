/* STAND-IN (stubs/) for the Oracle IDM mobile SDK, which is not served: a plain replacement with the members oracle.cloud.mobile calls, enough for its sign-in to run against the stand-in server. */
package oracle.idm.mobile.configuration;

import java.util.Map;

/** The settings map the service was created with. */
public class OMMobileSecurityConfiguration {
    final Map<String, Object> settings;

    public OMMobileSecurityConfiguration(Map<String, Object> settings) {
        this.settings = settings;
    }

    public Object get(String key) {
        return settings.get(key);
    }
}
