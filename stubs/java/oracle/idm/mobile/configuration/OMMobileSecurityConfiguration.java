/* STAND-IN (stubs/) for the Oracle IDM mobile SDK, which is not served: a plain replacement with the members oracle.cloud.mobile calls, enough for its sign-in to run against the stand-in server. */
package oracle.idm.mobile.configuration;

import java.util.Map;

/** The settings map the service was created with. */
public class OMMobileSecurityConfiguration {
    final Map<String, Object> settings;

    public OMMobileSecurityConfiguration(Map<String, Object> settings) {
        this.settings = settings;
    }

    /** The headers sent with every sign-in request (kept in the settings, which the service reads). */
    @SuppressWarnings("unchecked")
    public Map<String, String> getCustomAuthHeaders() {
        Object headers = settings.get("CustomAuthHeaders");
        if (!(headers instanceof Map)) {
            headers = new java.util.HashMap<String, String>();
            settings.put("CustomAuthHeaders", headers);
        }
        return (Map<String, String>) headers;
    }

    public String getIdentityDomainHeaderName() {
        Object name = settings.get("IdentityDomainHeaderName");
        return name != null ? name.toString() : "X-USER-IDENTITY-DOMAIN-NAME";
    }

    public Object get(String key) {
        return settings.get(key);
    }
}
