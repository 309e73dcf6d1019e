/*
 * Checked exception with an integer error code; the message-only and wrapping constructors both
 * leave the code at 0, so only the three-argument form sets another value.
 */
package oracle.cloud.mobile.exception;

public class ServiceProxyException extends Exception {

    private int errorCode;

    public ServiceProxyException(Exception e) {
        super(e);
    }
    
    public ServiceProxyException (String message) {
        this(0, message, null);
    }

    public ServiceProxyException (int errorCode, String message, Throwable e) {
        super(message, e);
        this.errorCode = errorCode;
    }



    /**
     * Gets the error code.
     * @return Error Code
     */
    public int getErrorCode () {
        return this.errorCode;
    }
}
