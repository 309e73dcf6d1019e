/*
 * Stand-in for the New Relic Android agent's SQLiteInstrumentation (not served on Maven Central).
 * Only the member the app calls; it records nothing and runs the statement on the database.
 */
package com.newrelic.agent.android.instrumentation;

import android.database.sqlite.SQLiteDatabase;

public final class SQLiteInstrumentation {
    private SQLiteInstrumentation() {
    }

    public static void execSQL(SQLiteDatabase database, String sql) {
        database.execSQL(sql);
    }
}
