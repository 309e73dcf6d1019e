package oracle.cloud.mobile.utils;

/**
 * Callback that delivers an error or a result
 * 
 */
public abstract class McsCallback {
	/**
	 * The default body does nothing; subclasses override it to act on the outcome.
	 */
	public void onResult(McsError mcsError,McsResult mcsResult) {}

}
