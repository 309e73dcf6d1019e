/*
 * Builds three diagnostic headers afresh on each call. One is a session id that is fixed for this
 * object's whole life, one is the backend's device id, and one is the current time in epoch
 * milliseconds.
 */
package oracle.cloud.mobile.diagnostics;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import oracle.cloud.mobile.mobilebackend.MobileBackend;

/** Diagnostic headers sent with every backend request: the device, the app and one id per session. */
public class Diagnostics {
    private final MobileBackend mBackend;
    /**
     * One random UUID per Diagnostics instance, so every header map it builds carries the same
     * session id.
     */
    private final String mSessionId = UUID.randomUUID().toString();

    public Diagnostics(MobileBackend backend) {
        mBackend = backend;
    }

    public Map<String, String> getHTTPHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Oracle-Mobile-Diagnostic-Session-ID", mSessionId);
        headers.put("Oracle-Mobile-Device-ID", String.valueOf(mBackend.getDeviceID()));
        // The time is read on each call, so every request carries its own send time.
        headers.put("Oracle-Mobile-Client-Request-Time", String.valueOf(System.currentTimeMillis()));
        return headers;
    }
}
