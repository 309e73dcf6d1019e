/*
 * Static front over android.util.Log that writes every message under one shared tag, prefixing the
 * caller's tag as "classTag : message". A single static flag gates all levels, and because it is
 * process-wide, whichever code last calls enableLog or disableLog decides for all callers.
 */
package oracle.cloud.mobile.logger;

import android.util.Log;

public class Logger {
    private static String mAppLogTag = "OmcClient";
    /**
     * Starts true, so logging is on until disableLog runs.
     */
    private static boolean mLogEnabled = true;

    public static void debug(String classTag, String message) {
        if (isLogEnabled()) {
            Log.d(mAppLogTag, classTag + " : " + message);
        }
    }

    public static void info(String classTag, String message) {
        if (isLogEnabled()) {
            Log.i(mAppLogTag, classTag + " : " + message);
        }
    }

    public static void error(String classTag, String message) {
        if (isLogEnabled()) {
            Log.e(mAppLogTag, classTag + " : " + message);
        }
    }

    public static void error(String classTag, String message, Throwable exp) {
        if (isLogEnabled()) {
            Log.e(mAppLogTag, classTag + " : " + message, exp);
        }
    }

    public static void warn(String classTag, String message) {
        if (isLogEnabled()) {
            Log.w(mAppLogTag, classTag + " : " + message);
        }
    }

    private static String formatMessage(String className, String message) {
        // Caps the class name at 20 characters: a 24-character name keeps its first 20, and the
        // result reads "[name]message" with no space between.
        String exceedLengthBufferAccountedLimitedName = className.length() > 20 ? className.substring(0, 20) : className;
        StringBuilder formated = new StringBuilder();
        formated.append("[");
        formated.append(exceedLengthBufferAccountedLimitedName);
        formated.append("]");
        formated.append(message);
        return formated.toString();
    }

    public static boolean isLogEnabled() {
        return mLogEnabled;
    }

    public static void enableLog() {
        Logger.mLogEnabled = true;
    }

    public static void disableLog() {
        Logger.mLogEnabled = false;
    }
}
