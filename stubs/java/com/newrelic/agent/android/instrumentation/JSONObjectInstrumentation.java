/*
 * Stand-in for the New Relic Android agent's JSONObjectInstrumentation (not served on Maven
 * Central). Only the member the app calls; it gives the object's JSON text.
 */
package com.newrelic.agent.android.instrumentation;

import org.json.JSONObject;

public final class JSONObjectInstrumentation {
    private JSONObjectInstrumentation() {
    }

    public static String toString(JSONObject json) {
        return json.toString();
    }
}
