/* STAND-IN (stubs/) for the Oracle IDM mobile SDK, which is not served: a plain replacement with the members oracle.cloud.mobile calls, enough for its sign-in to run against the stand-in server. */
package oracle.idm.mobile;

/** A failure with a numeric error code (the HTTP status for server refusals). */
public class OMMobileSecurityException extends Exception {
    private final String errorCode;
    private final OMExceptionEvent event;

    public OMMobileSecurityException(String errorCode, String message, OMExceptionEvent event, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
        this.event = event;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return getMessage();
    }

    public OMExceptionEvent getExceptionEvent() {
        return event;
    }
}
