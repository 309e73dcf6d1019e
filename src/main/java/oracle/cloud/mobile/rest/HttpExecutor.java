/*
 * Runs one prepared OkHttp request and records the outcome in a RestResponse, a CustomHttpResponse
 * and an exception field. RestClient either calls executeRequest directly on its own thread for a
 * synchronous call, or sets a callback and its type and then calls start, so run executes the
 * request and reports to the callback that matches the type. executeRequest builds a new client
 * for each call with the optional timeouts and reads the whole body as a string. It turns
 * transport errors, body read errors, a missing body and non-2xx statuses into the stored
 * exception, which callers read back through the getters.
 */
package oracle.cloud.mobile.rest;

import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import oracle.cloud.mobile.customcode.CustomCodeRequestStatus;
import oracle.cloud.mobile.customcode.CustomHttpResponse;
import oracle.cloud.mobile.customcode.GenericCustomCodeClientCallBack;
import oracle.cloud.mobile.customcode.SimpleCustomCodeClientCallBack;
import oracle.cloud.mobile.logger.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Http Executor class. This class receives request object, execute the request, handles the
 * response, updates the response code and response message into response object.
 *
 */
class HttpExecutor extends Thread {

    private static final String TAG = "RestClient: HttpExecutor ";

    private Request httpRequest;
    /**
     * Created up front, so getRestResponse returns an object even when the request fails before
     * any response arrives.
     */
    private RestResponse restResponse = new RestResponse();
    private CustomHttpResponse customHttpResponse = new CustomHttpResponse();
    public static final MediaType JSON = MediaType.parse("application/json");
    private RestClientCallback callback; // for rest async call
    private GenericCustomCodeClientCallBack genericCustomCodeClientCallBack; // for async custom code call
    private SimpleCustomCodeClientCallBack simpleCustomCodeClientCallBack; // for async custom code call
    /**
     * Null means success; executeRequest sets it on an IOException, a null body or a status
     * outside 200 to 299.
     */
    private Exception exception;
    /**
     * Picks which of the three callback fields run reports to; run switches on it, so it must be
     * set before start.
     */
    private RestClientCallBackType callBackType;
    /**
     * Both timeouts are in seconds; zero or a negative value leaves the OkHttp default in place.
     */
    private int connectionTimeout;
    private int socketTimeout;
    OkHttpClient client = null;

    public HttpExecutor(Request httpRequest) {
        if (httpRequest == null)
            throw new IllegalArgumentException(" Http Request cannot be null ");
        this.httpRequest = httpRequest;
    }

    /**
     * For example, values 30 and 0 set a 30 second connect timeout and keep the default read
     * timeout.
     */
    public HttpExecutor(
            Request httpRequest,
            int connectionTimeout,
            int socketTimeout
    ) {
        this(httpRequest);
        this.connectionTimeout = connectionTimeout;
        this.socketTimeout = socketTimeout;
    }

    public void setCallback(RestClientCallback callback) {
        this.callback = callback;
    }

    public void setCallback(SimpleCustomCodeClientCallBack callback) {
        this.simpleCustomCodeClientCallBack = callback;
    }

    public void setCallback(GenericCustomCodeClientCallBack callback) {
        this.genericCustomCodeClientCallBack = callback;
    }

    public void setCallBackType(RestClientCallBackType callBackType) {
        this.callBackType = callBackType;
    }

    @Override
    public void run() {
        executeRequest(httpRequest);

        // A missing REST callback is skipped, but the custom code branches call their callbacks
        // directly, so the matching setCallback must be made before start.
        switch (callBackType) {
            case REST:
                if (callback != null) {
                    callback.requestCompleted(restResponse, exception);
                }
                break;
            case SIMPLE_CUSTOM_CODE:
                // The simple callback learns only pass or fail, so a non-2xx status also counts as
                // FAILURE.
                if (exception != null) {
                    simpleCustomCodeClientCallBack.requestCompleted(CustomCodeRequestStatus.FAILURE);
                } else {
                    simpleCustomCodeClientCallBack.requestCompleted(CustomCodeRequestStatus.SUCCESS);
                }
                break;
            case GENERIC_CUSTOM_CODE:
                // The JSON argument is null when the body was not a JSON object.
                genericCustomCodeClientCallBack.requestCompleted(customHttpResponse, restResponse.getJsonResponse(), exception);
                break;
        }
    }

    void executeRequest(Request httpRequest) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        int connTimeout = connectionTimeout;
        if (connTimeout > 0) {
            builder.connectTimeout(connTimeout, TimeUnit.SECONDS).build();
        }
        int sockTimeout = socketTimeout;
        if (sockTimeout > 0) {
            builder.readTimeout(sockTimeout, TimeUnit.SECONDS).build();
        }

        // Each executor builds its own client, so the timeouts set here reach no other request.
        client = builder.build();

        System.out.println("executeRequest: start..");
        Response response = null;
        try {
            // The client is always an OkHttpClient here, so the call is created through the
            // instrumentation helper.
            Call call = (!(client instanceof OkHttpClient)) ?
                    client.newCall(httpRequest) : OkHttp3Instrumentation.newCall((OkHttpClient) client, httpRequest);
            response = call.execute();
        } catch (IOException e) {
            exception = e;
        }

        // The response is non-null on this branch, because execute returned without throwing.
        if (exception == null) {
            Logger.debug(TAG, "executeRequest: getting status code "
                    + response.code() + " on " + httpRequest.url().toString());
            restResponse.setHttpStatus(response.code());
            customHttpResponse.setHttpStatus(response.code());
            customHttpResponse.setHeaders(response.headers());
            ResponseBody responseEntity = response.body();
            if (responseEntity != null) {
                try {
                    // string() consumes the body, so the byte copy comes from the string and uses
                    // the platform default charset.
                    String resp = responseEntity.string();
                    byte[] rawResponseBuffer = resp.getBytes();
                    restResponse.setResponseString(resp);
                    restResponse.setResponseBytes(rawResponseBuffer);
                    try {
                        // Only bodies that parse as a JSON object set jsonResponse; arrays or
                        // plain text leave it unset and still count as success.
                        JSONObject jsonObject = new JSONObject(resp);
                        restResponse.setJsonResponse(jsonObject);
                    } catch (JSONException jsonException) {
                        // NOTE: Assuming it is a non-application/json response from the server,
                        // so no op here.
                    }
                } catch (IOException ioException) {
                    Logger.error(TAG, "executeRequest: exception occurred");
                    exception = ioException;
                } finally {
                    // Closing in finally releases the connection even when reading the body
                    // throws.
                    response.close();
                }

                // Any status not OK set the exception.
                if (restResponse.getHttpStatus() < 200 || restResponse.getHttpStatus() >= 300) {
                    Logger.error(TAG, "executeRequest: Http status is not OK");
                    this.exception = new Exception(
                            "executeRequest: Http status is not OK");
                }

            } else {
                // A missing body is treated as a failure whatever the status code.
                this.exception = new Exception(
                        "executeRequest: Http status is not OK");
                Logger.error(TAG,
                        "executeRequest: responseEntity is null or not OK");
            }
        } else {
            Logger.error(TAG,
                    "executeRequest: Exception occurred during the req processing, "
                    + exception);
        }

        Logger.debug(TAG, "executeRequest: end..");
    }

    public RestClientCallback getCallback() {
        return callback;
    }

    public SimpleCustomCodeClientCallBack getCustomCodeCallback() {
        return simpleCustomCodeClientCallBack;
    }

    public Exception getException() {
        return exception;
    }

    public RestResponse getRestResponse() {
        return restResponse;
    }

    /*
     * Reads the InputStream line by line into a String and closes the stream.
     *
     * @param is InputStream
     *
     * @return String with the contents
     */
    private String convertStreamToString(InputStream is) {
        // Each line is re-joined with a newline, so a non-empty result ends in a newline and line
        // ends such as CRLF come back as LF.
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String line = null;
        try {
            while ((line = reader.readLine()) != null) {
                sb.append(line + "\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }

}
