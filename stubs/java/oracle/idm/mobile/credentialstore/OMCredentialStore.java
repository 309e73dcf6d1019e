/* STAND-IN (stubs/) for the Oracle IDM mobile SDK, which is not served: a plain replacement with the members oracle.cloud.mobile calls, enough for its sign-in to run against the stand-in server. */
package oracle.idm.mobile.credentialstore;

import java.util.HashMap;
import java.util.Map;

/** Credentials kept in memory, by key. */
public class OMCredentialStore {
    private final Map<String, OMCredential> credentials = new HashMap<>();

    public void addCredential(String key, OMCredential credential) {
        credentials.put(key, credential);
    }

    public OMCredential getCredential(String key) {
        return key == null ? null : credentials.get(key);
    }

    public void deleteCredential(String key) {
        credentials.remove(key);
    }
}
