package oracle.cloud.mobile.rest;

/** Completion of an async RestRequest: the response, and the exception when it failed. */
public interface RestClientCallback {
    void requestCompleted(RestResponse response, Exception e);
}
