/*
 * Stand-in for the New Relic Android agent's OkHttp3Instrumentation (not served on Maven Central).
 * Only the members the app calls; they build the request and make the call with OkHttp itself.
 */
package com.newrelic.agent.android.instrumentation.okhttp3;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class OkHttp3Instrumentation {
    private OkHttp3Instrumentation() {
    }

    public static Request build(Request.Builder builder) {
        return builder.build();
    }

    public static Call newCall(OkHttpClient client, Request request) {
        return client.newCall(request);
    }
}
