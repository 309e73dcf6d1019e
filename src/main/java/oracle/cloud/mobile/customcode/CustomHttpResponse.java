/*
 * A mutable holder for a custom code response's HTTP status and its OkHttp headers, filled by the
 * setters.
 */
package oracle.cloud.mobile.customcode;

import okhttp3.Headers;

/** Status and headers of a custom code response. */
public class CustomHttpResponse {
    /**
     * The status is 0 and the headers are null until their setters are called.
     */
    private int httpStatus;
    private Headers headers;

    public int getHttpStatus() {
        return httpStatus;
    }

    public void setHttpStatus(int httpStatus) {
        this.httpStatus = httpStatus;
    }

    public Headers getHeaders() {
        return headers;
    }

    public void setHeaders(Headers headers) {
        this.headers = headers;
    }
}
