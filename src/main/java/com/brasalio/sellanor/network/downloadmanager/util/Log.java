package com.brasalio.sellanor.network.downloadmanager.util;

/**
 * The download manager's logger: writes to the Android log under one tag.
 */
public final class Log {

    private static final String TAG = "ThinDownloadManager";

    private Log() {
    }

    public static int d(String msg) {
        return android.util.Log.d(TAG, msg);
    }

    public static int d(String tag, String msg) {
        return android.util.Log.d(tag, msg);
    }

    public static int e(String msg) {
        return android.util.Log.e(TAG, msg);
    }
}
