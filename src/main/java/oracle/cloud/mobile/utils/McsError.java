package oracle.cloud.mobile.utils;

/**
 * McsError is a wrapper class to return error in convenient manner.
 */
public class McsError {
	
	private int mErrorCode;
	private String mMessage;
	private Exception mException;
	
	/**
	 * return exception
	 * 
	 * @return mException
	 */
	public Exception getException() {
		return mException;
	}
	
	/**
	 * return message
	 * 
	 * @return mMessage 
	 */
	public String getMessage() {
		return mMessage;
	}
	
	/**
	 * return error code
	 * 
	 * @return mErrorCode
	 */
	public int getErrorCode() {
		return mErrorCode;
	}
	
	/**
	 * Each single-argument constructor leaves the other fields at their defaults: error code 0,
	 * message and exception null.
	 */
	public McsError(Exception exception) {
		mException = exception;
	}
	
	public McsError(String message) {
		mMessage = message;
	}
	
	public McsError(int errorCode) {
		mErrorCode = errorCode;
	}
	
	public McsError(Exception exception,String message, int errorCode) {
		mErrorCode = errorCode;
		mMessage = message;
		mException = exception;
	}
	

}
