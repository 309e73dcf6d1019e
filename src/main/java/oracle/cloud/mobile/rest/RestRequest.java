package oracle.cloud.mobile.rest;

import android.webkit.URLUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import oracle.cloud.mobile.customcode.GenericCustomCodeClientCallBack;
import oracle.cloud.mobile.customcode.SimpleCustomCodeClientCallBack;

/**
 * Represents a Rest Request that can be serviced by the RestClient
 */
public class RestRequest {

    private RestClient.HttpMethod method;
    private String uri;
    private MediaType mediaType = null;
    private String requestBodyStr = null;
    private Map<String, String> headerMap = new HashMap<String, String>();
    private Map<String, String> paramsMap = new HashMap<String, String>();
    private Map<String, String> encodedParamsMap = new HashMap<String, String>();
    /**
     * Zero means unset; the getters report any value of zero or below as -1, so callers only need
     * to test for -1.
     */
    private int connectionTimeout;
    private int socketTimeout;
    /**
     * An async request must carry the callback that matches callBackType. The two-argument, body
     * and non-callback constructors leave callBackType null and isAsync false.
     */
    boolean isAsync =  false;
    RestClientCallback callback = null;
    SimpleCustomCodeClientCallBack simpleCustomCodeClientCallBack = null;
    GenericCustomCodeClientCallBack genericCustomCodeClientCallBack = null;
    RestClientCallBackType callBackType; // Specifies callback type handler when Asynch call is executed.

    /**
     * This is the default media type used when no content type, or an empty one, is given.
     * setRequestBody(String) also forces it.
     */
    private MediaType JSON = MediaType.parse("application/json");
    private okhttp3.RequestBody requestBody = null;
    /**
     * Constructor
     * @param uri - REST Endpoint
     * @param method - Supported HTTP method
     */
    public RestRequest(String uri, RestClient.HttpMethod method) {
        // Null and strings that URLUtil does not accept as URLs are rejected, so every instance
        // holds a uri. The method is not checked and may be null.
        if (uri == null || !(URLUtil.isValidUrl(uri)) )
        {
            throw new IllegalArgumentException("URI Parameter is missing/invalid");
        }
        this.uri = uri;
        this.method = method;
    }

    /**
     * Constructor
     * @param uri - REST Endpoint
     * @param method - Supported HTTP method
     * @param headerMap - headers
     * @param contentType - content type of the request
     * @param requestBodyStr - payload
     * @param connectionTimeout - timeout associated with connection
     * @param socketTimeout - timeout associated with socket connection
     */
    public RestRequest(String uri, RestClient.HttpMethod method, Map<String, String> headerMap, String contentType, String requestBodyStr, int connectionTimeout, int socketTimeout) {
        // Headers are copied entry by entry, so later changes to the caller's map do not reach
        // this request. A null map just leaves the headers empty.
        this(uri, method);
        if (headerMap != null) {
            for (String key : headerMap.keySet()) {
                this.headerMap.put(key, headerMap.get(key));
            }
        }
        this.requestBodyStr = requestBodyStr;
        // A null or empty contentType falls back to JSON. The timeouts are stored as given, and
        // any value of zero or below reads back as -1.
        this.mediaType = getMediaType(contentType);
        this.connectionTimeout = connectionTimeout;
        this.socketTimeout = socketTimeout;
    }

    /**
     * MediaType.parse returns null for a string it cannot parse. In that case getRequestBody
     * yields null instead of a body, even when a body string is set.
     */
    private MediaType getMediaType(String contentType) {
        if ( contentType == null || contentType.length() <= 0) {
            return JSON;
        }
        else {
            return MediaType.parse(contentType);
        }
    }

    /**
     * Constructor
     * @param uri - REST Endpoint
     * @param method - Supported HTTP method
     * @param headerMap headers
     * @param paramsMap query parameters
     */
    public RestRequest(String uri, RestClient.HttpMethod method, Map<String, String> headerMap, Map<String, String> paramsMap) {
        this(uri, method);
        if (headerMap != null) {
            for (String key : headerMap.keySet()) {
                this.headerMap.put(key, headerMap.get(key));
            }
        }
        if (paramsMap != null) {
            for (String key : paramsMap.keySet()) {
                this.paramsMap.put(key, paramsMap.get(key));
            }
        }
    }

    /**
     * Constructor
     * @param uri - REST Endpoint
     * @param method - Supported HTTP method
     * @param headerMap headers
     * @param paramsMap query parameters
     * @param encodedParamsMap encoded query parameters
     */
    public RestRequest(String uri, RestClient.HttpMethod method, Map<String, String> headerMap, Map<String, String> paramsMap, Map<String, String> encodedParamsMap) {
        this(uri, method);
        if (headerMap != null) {
            for (String key : headerMap.keySet()) {
                this.headerMap.put(key, headerMap.get(key));
            }
        }
        if (paramsMap != null) {
            for (String key : paramsMap.keySet()) {
                this.paramsMap.put(key, paramsMap.get(key));
            }
        }
        // Headers and params are copied, but this keeps the caller's map itself. Later
        // addEncodedParam calls therefore write into that same map, and getEncodedParamsMap
        // returns it.
        this.encodedParamsMap = encodedParamsMap;
    }


    /**
     * Constructor for asynchronous (non blocking) calls
     * @param uri - REST Endpoint
     * @param method - Supported HTTP method
     * @param headerMap headers
     * @param paramsMap query parameters
     * @param isAsync
     * @param callback callback to notify the consumer on completion of the call
     */
    public RestRequest(String uri, RestClient.HttpMethod method, Map<String, String> headerMap, Map<String, String> paramsMap, boolean isAsync, RestClientCallback callback) {
        this(uri, method, headerMap, paramsMap);
        // A callback is required only when isAsync is true. A synchronous request may pass null
        // without error.
        if (isAsync && callback == null) {
            throw new IllegalArgumentException("Callback can not be null for an Async Request");
        }
        this.isAsync = isAsync;
        this.callback = callback;
        // callBackType is set to REST even when isAsync is false.
        this.callBackType = RestClientCallBackType.REST;
    }

    /**
     * Constructor for asynchronous (non blocking) calls
     * @param uri - REST Endpoint
     * @param method - Supported HTTP method
     * @param headerMap headers
     * @param paramsMap query parameters
     * @param encodedParamsMap encoded query parameters
     * @param isAsync
     * @param callback callback to notify the consumer on completion of the call
     */
    public RestRequest(String uri, RestClient.HttpMethod method, Map<String, String> headerMap, Map<String, String> paramsMap, Map<String, String> encodedParamsMap, boolean isAsync, RestClientCallback callback) {
        // This delegates so that the callback check runs first, then replaces the empty encoded
        // map with the caller's map, not a copy.
        this(uri, method, headerMap, paramsMap, isAsync, callback);
        this.encodedParamsMap = encodedParamsMap;
    }

    /**
     * Constructor for asynchronous (non blocking) calls
     * @param uri
     * @param method
     * @param headerMap
     * @param paramsMap
     * @param isAsync
     * @param simpleCustomCodeClientCallBack callback to notify the consumer on completion of the call
     */
    public RestRequest(String uri, RestClient.HttpMethod method, Map<String, String> headerMap, Map<String, String> paramsMap, boolean isAsync, SimpleCustomCodeClientCallBack simpleCustomCodeClientCallBack) {
        this(uri, method, headerMap, paramsMap);
        if (isAsync && simpleCustomCodeClientCallBack == null) {
            throw new IllegalArgumentException("Callback can not be null for an Async Request");
        }
        this.isAsync = isAsync;
        this.simpleCustomCodeClientCallBack = simpleCustomCodeClientCallBack;
        this.callBackType = RestClientCallBackType.SIMPLE_CUSTOM_CODE;
    }

    /**
     * Constructor for asynchronous (non blocking) calls
     * @param uri - REST Endpoint
     * @param method - Supported HTTP method
     * @param headerMap headers
     * @param paramsMap query parameters
     * @param encodedParamsMap encoded query parameters
     * @param isAsync
     * @param  simpleCustomCodeClientCallBack callback to notify the consumer on completion of the call
     */
    public RestRequest(String uri, RestClient.HttpMethod method, Map<String, String> headerMap, Map<String, String> paramsMap, Map<String, String> encodedParamsMap, boolean isAsync, SimpleCustomCodeClientCallBack simpleCustomCodeClientCallBack) {
        this(uri, method, headerMap, paramsMap, isAsync, simpleCustomCodeClientCallBack);
        this.encodedParamsMap = encodedParamsMap;
    }


    /**
     * Constructor for asynchronous (non blocking) calls
     * @param uri
     * @param method
     * @param headerMap
     * @param paramsMap
     * @param isAsync
     * @param genericCustomCodeClientCallBack callback to notify the consumer on completion of the call
     */
    public RestRequest(String uri, RestClient.HttpMethod method, Map<String, String> headerMap, Map<String, String> paramsMap, boolean isAsync, GenericCustomCodeClientCallBack genericCustomCodeClientCallBack) {
        this(uri, method, headerMap, paramsMap);
        if (isAsync && genericCustomCodeClientCallBack == null) {
            throw new IllegalArgumentException("Callback can not be null for an Async Request");
        }
        this.isAsync = isAsync;
        this.genericCustomCodeClientCallBack = genericCustomCodeClientCallBack;
        this.callBackType = RestClientCallBackType.GENERIC_CUSTOM_CODE;
    }

    /**
     * Constructor for asynchronous (non blocking) calls
     * @param uri - REST Endpoint
     * @param method - Supported HTTP method
     * @param headerMap headers
     * @param paramsMap query parameters
     * @param encodedParamsMap encoded query parameters
     * @param isAsync
     * @param  genericCustomCodeClientCallBack callback to notify the consumer on completion of the call
     */
    public RestRequest(String uri, RestClient.HttpMethod method, Map<String, String> headerMap, Map<String, String> paramsMap, Map<String, String> encodedParamsMap, boolean isAsync, GenericCustomCodeClientCallBack genericCustomCodeClientCallBack) {
        this(uri, method, headerMap, paramsMap, isAsync, genericCustomCodeClientCallBack);
        this.encodedParamsMap = encodedParamsMap;
    }


    /**
     * Get the custom headers defined by the developer to call the service
     * @return header key/values map
     */
    public Map<String, String> getHeaderMap() {
        // Returns the live map, so changes made through it alter this request's headers directly.
        return headerMap;
    }

    /**
     * Get the custom headers defined by the developer to call the service
     * @return formatted header string
     */
    public String getHeaders() {
        // Renders one "name: value" line per header, each ending in a newline. For example,
        // {Accept=json} becomes "Accept: json\n". Line order follows HashMap iteration and is not
        // fixed.
        StringBuilder buf = new StringBuilder();
        Set<Map.Entry<String, String>> entrySet = headerMap.entrySet();
        for (Map.Entry<String, String> e : entrySet) {
            buf.append(e.getKey()).append(": ").append(e.getValue()).append("\n");
        }
        return buf.toString();
    }

    /**
     * @return a loggable string
     */
    @Override
    public String toString () {
        return "RestRequest{" +
                "method=" + method +
                ", url=" + uri +
                '}';
    }

    /**
     * Add request headers
     * @param headerMap
     */
    public void addHeaders(Map<String, String> headerMap) {
        if (headerMap != null) {
            for (String key : headerMap.keySet()) {
                this.headerMap.put(key, headerMap.get(key));
            }
        }
    }

    /**
     * Add a header name and value pair
     * @param key
     * @param value
     */
    public void addHeader(String key, String value) {
        // A null or empty name is dropped silently. A null value is stored as is, and an existing
        // name is overwritten.
        if (key != null && key.length() > 0) {
            this.headerMap.put(key, value);
        }
    }

    /**
     * Add request parameters
     * @param key
     * @param value
     */
    public void addParam(String key, String value) {
        if (key != null && key.length() > 0) {
            this.paramsMap.put(key, value);
        }
    }

    /**
     * Add encoded request parameters
     * @param key
     * @param value
     */
    public void addEncodedParam(String key, String value) {
        // The same name rule as addParam applies. The entry goes into whatever map
        // encodedParamsMap currently refers to, which may be one the caller supplied.
        if (key != null && key.length() > 0) {
            this.encodedParamsMap.put(key, value);
        }
    }

    /**
     * Get request parameters
     * @return parameter map
     */
    public Map<String, String> getParamsMap() {
        return paramsMap;
    }

    /**
     * Get encoded request parameters
     * @return parameter map
     */
    public Map<String, String> getEncodedParamsMap() {
        return encodedParamsMap;
    }

    /**
     * Add request parameters
     * @param paramsMap
     */
    public void addParams(Map<String, String> paramsMap) {
        if (paramsMap != null) {
            for (String key : paramsMap.keySet()) {
                this.paramsMap.put(key, paramsMap.get(key));
            }
        }
    }

    /**
     * Get request connection timeout
     * @return the timeout, or -1 if not set
     */
    public int getConnectionTimeout() {
        // For example, 0 and -5 both read back as -1, while 3000 reads back as 3000.
        return (connectionTimeout <= 0) ? -1 : connectionTimeout;
    }

    /**
     * Set request connection timeout
     * @param connectionTimeout
     */
    public void setConnectionTimeout(int connectionTimeout) {
        this.connectionTimeout = connectionTimeout;
    }

    /**
     * Get request socket timeout
     * @return the timeout, or -1 if not set
     */
    public int getSocketTimeout() {
        return (socketTimeout <= 0) ? -1 : socketTimeout;
    }
    /**
     * Set request socket timeout
     * @param socketTimeout
     */
    public void setSocketTimeout(int socketTimeout) {
        this.socketTimeout = socketTimeout;
    }

    /**
     *
     * @param async
     * @param callback
     */
    public void setAsync(boolean async, RestClientCallback callback) {
        // Turning async off clears only the REST callback. callBackType and any custom-code
        // callback stay as they were.
        if (!async) {
            this.isAsync = async;
            this.callback = null;
        } else {
            if (callback == null) {
                throw new IllegalArgumentException("Callback can not be null for an Async Request");
            }
            this.isAsync = async;
            this.callback = callback;
            this.callBackType = RestClientCallBackType.REST;
        }
    }

    /**
     * @param async
     * @param simpleCustomCodeClientCallBack
     */
    public void setAsync(boolean async, SimpleCustomCodeClientCallBack simpleCustomCodeClientCallBack) {
        if (!async) {
            this.isAsync = async;
            this.simpleCustomCodeClientCallBack = null;
        } else {
            if (simpleCustomCodeClientCallBack == null) {
                throw new IllegalArgumentException("Callback can not be null for an Async Request");
            }
            this.isAsync = async;
            this.simpleCustomCodeClientCallBack = simpleCustomCodeClientCallBack;
            // Enabling async here switches callBackType to SIMPLE_CUSTOM_CODE. A REST or generic
            // callback set earlier stays in its field.
            this.callBackType = RestClientCallBackType.SIMPLE_CUSTOM_CODE;
        }
    }

    /**
     * @param async
     * @param genericCustomCodeClientCallBack
     */
    public void setAsync(boolean async, GenericCustomCodeClientCallBack genericCustomCodeClientCallBack) {
        if (!async) {
            this.isAsync = async;
            this.genericCustomCodeClientCallBack = null;
        } else {
            if (genericCustomCodeClientCallBack == null) {
                throw new IllegalArgumentException("Callback can not be null for an Async Request");
            }
            this.isAsync = async;
            this.genericCustomCodeClientCallBack = genericCustomCodeClientCallBack;
            this.callBackType = RestClientCallBackType.GENERIC_CUSTOM_CODE;
        }
    }

    public String getUri() {
        return this.uri;
    }

    public RestClient.HttpMethod getMethod() {
        return this.method;
    }


    public RequestBody getRequestBody() {
        // A new RequestBody is built on each call. The result is null when no body string was set
        // or when the media type could not be parsed.
        if ( requestBodyStr != null && mediaType != null)
            return RequestBody.create(mediaType, requestBodyStr);
        else
            return null;
    }

    public void setRequestBody(String mediaType, String body) {
        this.mediaType = getMediaType(mediaType);
        this.requestBodyStr = body;
    }

    public void setRequestBody (String body) {
        // Always JSON, replacing any media type set earlier by a constructor or by
        // setRequestBody(String, String).
        this.mediaType = JSON;
        this.requestBodyStr = body;
    }


}
