/*
 * Stand-in for Firebase Performance's FirebasePerfOkHttpClient (firebase-perf, not served on Maven
 * Central). Only the member the app calls; it measures nothing and enqueues the call as it is.
 */
package com.google.firebase.perf.network;

import okhttp3.Call;
import okhttp3.Callback;

public final class FirebasePerfOkHttpClient {
    private FirebasePerfOkHttpClient() {
    }

    public static void enqueue(Call call, Callback callback) {
        call.enqueue(callback);
    }
}
