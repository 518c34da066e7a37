package com.ixvoza.lib.seclibng.comms;

import android.util.Log;

/**
 * Log of the older API; prints only while verbose logging is on (SecLibNG.setVerbose).
 */
public final class Logger {
    private static volatile boolean verbose;

    private Logger() {}

    public static void setVerbose(boolean enabled) {
        verbose = enabled;
    }

    public static void d(String tag, String message) {
        if (verbose) Log.d("SecLib:" + tag, message);
    }

    public static void e(String tag, String message) {
        if (verbose) Log.e("SecLib:" + tag, message);
    }
}
