/* STAND-IN (stubs/) for the Oracle IDM mobile SDK, which is not served: a plain replacement with the members oracle.cloud.mobile calls, enough for its sign-in to run against the stand-in server. */
package oracle.idm.mobile.connection;

import oracle.idm.mobile.OMExceptionEvent;

public class InvalidCredentialEvent extends OMExceptionEvent {
    private final int retryCount;

    public InvalidCredentialEvent(int retryCount) {
        this.retryCount = retryCount;
    }

    public int getRetryCount() {
        return retryCount;
    }
}
