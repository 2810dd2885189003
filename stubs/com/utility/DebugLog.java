// Stands in for com.utility.DebugLog of the maker's utility library, which is not served.
// Only the members the app calls: the DEBUG switch and logd/loge, written through android.util.Log.
package com.utility;

import android.util.Log;

public class DebugLog {

    /** Set from BuildConfig.SHOW_LOG by the Application; nothing is logged while it is false. */
    public static boolean DEBUG = false;

    public static void logd(Object message) {
        if (DEBUG) {
            Log.d(tag(), String.valueOf(message));
        }
    }

    public static void logd(Throwable throwable) {
        if (DEBUG) {
            Log.d(tag(), String.valueOf(throwable), throwable);
        }
    }

    public static void loge(String message) {
        if (DEBUG) {
            Log.e(tag(), String.valueOf(message));
        }
    }

    public static void loge(Throwable throwable) {
        if (DEBUG) {
            Log.e(tag(), String.valueOf(throwable), throwable);
        }
    }

    /** The simple name of the class that called logd/loge. */
    private static String tag() {
        StackTraceElement[] trace = new Throwable().getStackTrace();
        if (trace.length < 3) {
            return "DebugLog";
        }
        String className = trace[2].getClassName();
        return className.substring(className.lastIndexOf('.') + 1);
    }
}
