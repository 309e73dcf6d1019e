package oracle.cloud.mobile.rest;

import org.json.JSONObject;

/** The outcome of a RestRequest: HTTP status, body as text and bytes, and the body as JSON when it is an object. */
public class RestResponse {
    private int httpStatus;
    private String responseString;
    private byte[] responseBytes;
    private JSONObject jsonResponse;

    public int getHttpStatus() {
        return httpStatus;
    }

    public void setHttpStatus(int httpStatus) {
        this.httpStatus = httpStatus;
    }

    public String getResponseString() {
        return responseString;
    }

    public void setResponseString(String responseString) {
        this.responseString = responseString;
    }

    public byte[] getResponseBytes() {
        return responseBytes;
    }

    public void setResponseBytes(byte[] responseBytes) {
        this.responseBytes = responseBytes;
    }

    public JSONObject getJsonResponse() {
        return jsonResponse;
    }

    public void setJsonResponse(JSONObject jsonResponse) {
        this.jsonResponse = jsonResponse;
    }
}
