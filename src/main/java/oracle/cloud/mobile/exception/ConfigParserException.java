/*
 * Unchecked exception for configuration parsing failures, carrying an integer code: the
 * message-only constructor sets it to -1, while wrapping another exception leaves it 0.
 */
package oracle.cloud.mobile.exception;

public class ConfigParserException extends RuntimeException {

    private int errorCode;

    public ConfigParserException(Exception e) {
        super(e);
    }
    
    public ConfigParserException (String message) {
        this(-1, message, null);
    }

    public ConfigParserException (int errorCode, String message, Throwable e) {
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
