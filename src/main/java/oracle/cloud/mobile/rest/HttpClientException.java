package oracle.cloud.mobile.rest;

/** A request that could not be built or sent. */
public class HttpClientException extends Exception {
    public HttpClientException(Exception cause) {
        super(cause);
    }
}
