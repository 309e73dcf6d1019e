package oracle.cloud.mobile.customcode;

import org.json.JSONObject;

/** Completion of a custom code call: status and headers, the JSON body (null when not an object), and the failure if any. */
public interface GenericCustomCodeClientCallBack {
    void requestCompleted(CustomHttpResponse response, JSONObject data, Exception e);
}
