/*
 * Names the two outcomes that a SimpleCustomCodeClientCallBack is told of.
 */
package oracle.cloud.mobile.customcode;

public enum CustomCodeRequestStatus {
    SUCCESS, FAILURE
}
