package oracle.cloud.mobile.rest;

import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import java.io.UnsupportedEncodingException;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;

import oracle.cloud.mobile.customcode.CustomCodeRequestStatus;
import oracle.cloud.mobile.logger.Logger;

/**
 * Details:
 * <p>
 * - This class handles the Adopter's REST call.
 *
 */
public class RestClient {

    private static final String TAG = "Rest-Client";
    /**
     * Holds only the executor of the most recent call. Each call replaces it.
     */
    private HttpExecutor httpExecutor;

    /**
     * Execute the request object with necessary application data. Synchronous requests run on
     * the calling thread; async requests run on a separate thread and report to their callback.
     *
     * @param restRequest the request to execute
     * @return RestResponse the response for a synchronous call, an empty response for an async call
     */
    public RestResponse executeRequest(RestRequest restRequest) {
        RestResponse restResponse = new RestResponse();

        int connectionTimeout = restRequest.getConnectionTimeout();
        int socketTimeout = restRequest.getSocketTimeout();

        Logger.debug(TAG, "executeRequest() : Using URL: " + restRequest.getUri());

        Request httpRequest = null;
        try {
            // Request building fails before any executor exists, so the error is reported here
            // instead.
            httpRequest = getUri(restRequest);
        } catch (UnsupportedEncodingException ex) {
            // The async callback runs on the calling thread, before returning, with a null
            // response.
            if (restRequest.isAsync) {
                switch (restRequest.callBackType) {
                    case REST:
                        restRequest.callback.requestCompleted(null, new HttpClientException(ex));
                        break;
                    case SIMPLE_CUSTOM_CODE:
                        restRequest.simpleCustomCodeClientCallBack.requestCompleted(CustomCodeRequestStatus.FAILURE);
                        break;
                    case GENERIC_CUSTOM_CODE:
                        restRequest.genericCustomCodeClientCallBack.requestCompleted(null, null, new HttpClientException(ex));
                        break;
                }
            } else {
                // Synchronous failure: the status is left unset, and only the response string
                // carries the error text.
                restResponse.setResponseString(ex.toString());
            }
            return restResponse;
        }
        httpExecutor = new HttpExecutor(httpRequest, connectionTimeout, socketTimeout);

        // Async: the caller gets an empty response at once. The real result arrives only through
        // the callback on the executor thread.
        if (restRequest.isAsync) { // Async call to server.
            restResponse.setResponseString("");

            // Both the callback and its type must be set, because run() dispatches on the type.
            switch (restRequest.callBackType) {
                case REST:
                    httpExecutor.setCallback(restRequest.callback);
                    httpExecutor.setCallBackType(restRequest.callBackType);
                    break;
                case SIMPLE_CUSTOM_CODE:
                    httpExecutor.setCallback(restRequest.simpleCustomCodeClientCallBack);
                    httpExecutor.setCallBackType(restRequest.callBackType);
                    break;
                case GENERIC_CUSTOM_CODE:
                    httpExecutor.setCallback(restRequest.genericCustomCodeClientCallBack);
                    httpExecutor.setCallBackType(restRequest.callBackType);
                    break;
            }

            httpExecutor.start();

        } else {
            // Synchronous call to server using the same thread.
            httpExecutor.executeRequest(httpRequest);
            // This is the executor's own response object, filled on the current thread.
            restResponse = httpExecutor.getRestResponse();
            if (httpExecutor.getException() != null) {
                // On any failure the response string is replaced by the exception text, including
                // a non-2xx body. The HTTP status is kept.
                restResponse.setResponseString(httpExecutor.getException().toString());
            }
        }
        return restResponse; // async always expects the response object back
    }


    /**
     * Maps a RestRequest to an OkHttp Request per HttpMethod. Headers are copied for every method;
     * params go to the query (GET) or a form body (others).
     */
    private Request getUri(RestRequest request) throws UnsupportedEncodingException {

        FormBody.Builder formBodyBuilder = new FormBody.Builder();
        Request httpRequest = null;
        switch (request.getMethod()) {
            case GET:
                HttpUrl.Builder urlGetBuilder = HttpUrl.parse(request.getUri()).newBuilder();

                // Adding Params to the getHttpRequest
                for (String key : request.getParamsMap().keySet()) {
                    // Keys and values are percent-encoded by the builder. For example, q = "a b"
                    // becomes "?q=a%20b".
                    urlGetBuilder.addQueryParameter(key, request.getParamsMap().get(key));
                }

                Request.Builder httpGetBuilder = new Request.Builder().url(urlGetBuilder.build()).get(); // params go into the query string
                // Adding headers to the request.
                for (String key : request.getHeaderMap().keySet()) {
                    httpGetBuilder.addHeader(key, request.getHeaderMap().get(key));
                }
                Request getReq = httpGetBuilder instanceof Request.Builder ?
                        OkHttp3Instrumentation.build(httpGetBuilder) : httpGetBuilder.build();
                httpRequest = getReq;
                break;

            case POST: // enclosing entity
                // OkHttp requires a body for POST, PUT and PATCH, so an empty one with no media
                // type is set first and may be replaced below.
                Request.Builder httpPostBuilder = new Request.Builder().url(request.getUri()).post(RequestBody.create(null, new byte[0])); // empty body by default
                // Adding headers to the request.
                for (String key : request.getHeaderMap().keySet()) {
                    httpPostBuilder.addHeader(key, request.getHeaderMap().get(key));
                }
                // post a message with encoded entity
                if (request.getRequestBody() != null) {
                    // An explicit body takes precedence, and both parameter maps are then ignored.
                    httpPostBuilder.post(request.getRequestBody());
                } else if (request.getParamsMap().size() != 0) {
                    // Adding Param Map to the request Body
                    for (String s : request.getParamsMap().keySet()) {
                        // add() encodes the name and value. addEncoded() below takes them as
                        // already encoded and sends them unchanged.
                        formBodyBuilder.add(s, request.getParamsMap().get(s));
                    }
                    // Adding encoded Param Map to the request Body
                    for (String encoded : request.getEncodedParamsMap().keySet()) {
                        formBodyBuilder.addEncoded(encoded, request.getEncodedParamsMap().get(encoded));
                    }
                    httpPostBuilder.post(formBodyBuilder.build());
                }
                Request postReq = httpPostBuilder instanceof Request.Builder ?
                        OkHttp3Instrumentation.build(httpPostBuilder) : httpPostBuilder.build();
                httpRequest = postReq;
                break;

            case PUT:
                Request.Builder httpPut = new Request.Builder().url(request.getUri()).put(RequestBody.create(null, new byte[0])); // empty body by default

                // Adding headers to the request.
                for (String key : request.getHeaderMap().keySet()) {
                    httpPut.addHeader(key, request.getHeaderMap().get(key));
                }

                // Same precedence as POST: explicit body first, otherwise form params, otherwise
                // the empty default body.
                if (request.getRequestBody() != null) {
                    httpPut.put(request.getRequestBody());
                } else if (request.getParamsMap().size() != 0) {
                    // Adding Param Map to the request Body
                    for (String s : request.getParamsMap().keySet()) {
                        formBodyBuilder.add(s, request.getParamsMap().get(s));
                    }
                    // Adding encoded Param Map to the request Body
                    for (String encoded : request.getEncodedParamsMap().keySet()) {
                        formBodyBuilder.addEncoded(encoded, request.getEncodedParamsMap().get(encoded));
                    }
                    httpPut.put(formBodyBuilder.build());
                }
                Request putReq = httpPut instanceof Request.Builder ?
                        OkHttp3Instrumentation.build(httpPut) : httpPut.build();
                httpRequest = putReq;
                break;

            case DELETE:
                Request.Builder httpDelete = new Request.Builder().url(request.getUri()).delete(RequestBody.create(null, new byte[0])); // empty body by default

                // Adding headers to the request.
                for (String key : request.getHeaderMap().keySet()) {
                    httpDelete.addHeader(key, request.getHeaderMap().get(key));
                }

                // DELETE never uses getRequestBody(). Only form params can replace the empty body.
                if (request.getParamsMap().size() != 0) {
                    // Adding Param Map to the request Body
                    for (String s : request.getParamsMap().keySet()) {
                        formBodyBuilder.add(s, request.getParamsMap().get(s));
                    }
                    // Adding encoded Param Map to the request Body
                    for (String encoded : request.getEncodedParamsMap().keySet()) {
                        formBodyBuilder.addEncoded(encoded, request.getEncodedParamsMap().get(encoded));
                    }
                    httpDelete.delete(formBodyBuilder.build());
                }
                Request deleteReq = httpDelete instanceof Request.Builder ?
                        OkHttp3Instrumentation.build(httpDelete) : httpDelete.build();
                httpRequest = deleteReq;
                break;

            case PATCH:
                Request.Builder httpPatch = new Request.Builder().url(request.getUri()).patch(RequestBody.create(null, new byte[0])); // empty body by default

                // Adding headers to the request.
                for (String key : request.getHeaderMap().keySet()) {
                    httpPatch.addHeader(key, request.getHeaderMap().get(key));
                }

                // PATCH likewise ignores getRequestBody() and sends form params or an empty body.
                if (request.getParamsMap().size() != 0) {
                    // Adding Param Map to the request Body
                    for (String s : request.getParamsMap().keySet()) {
                        formBodyBuilder.add(s, request.getParamsMap().get(s));
                    }
                    // Adding encoded Param Map to the request Body
                    for (String encoded : request.getEncodedParamsMap().keySet()) {
                        formBodyBuilder.addEncoded(encoded, request.getEncodedParamsMap().get(encoded));
                    }
                    httpPatch.patch(formBodyBuilder.build());
                }
                Request patchReq = httpPatch instanceof Request.Builder ?
                        OkHttp3Instrumentation.build(httpPatch) : httpPatch.build();
                httpRequest = patchReq;
                break;

        }
        return httpRequest;
    }

    /**
     * Each value has its own branch in getUri.
     */
    public enum HttpMethod {
        GET, PUT, POST, DELETE, PATCH
    }
}
