/*
 * Stand-in for the New Relic Android agent's entry point (not served on Maven Central).
 * Only the members MainActivity calls; start() sends nothing anywhere, it only records that
 * monitoring was started and with which token.
 */
package com.newrelic.agent.android;

import android.content.Context;
import android.util.Log;

public final class NewRelic {
    private static String startedToken;
    private final String token;

    private NewRelic(String token) {
        this.token = token;
    }

    public static NewRelic withApplicationToken(String token) {
        return new NewRelic(token);
    }

    public void start(Context context) {
        startedToken = token;
        Log.i("NewRelic", "monitoring started for " + context.getPackageName());
    }
}
