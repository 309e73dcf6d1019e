package oracle.cloud.mobile.customcode;

/** Completion of a custom code call that only reports success or failure. */
public interface SimpleCustomCodeClientCallBack {
    void requestCompleted(CustomCodeRequestStatus status);
}
