// Stand-in for Urban Airship's logger (no registry serves the SDK): writes to android.util.Log.
package com.urbanairship;

import android.util.Log;

public final class UALog {

    private static final String TAG = "UALog";

    private UALog() {
    }

    public static void e(Throwable throwable, String message) {
        Log.e(TAG, message, throwable);
    }
}
