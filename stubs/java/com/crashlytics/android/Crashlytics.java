// Stand-in for Fabric Crashlytics (no registry serves it): keeps the exceptions it is told of
// instead of reporting them; before Fabric.with has started it, it only logs them.
package com.crashlytics.android;

import android.util.Log;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Kit;

import java.util.ArrayList;
import java.util.List;

public class Crashlytics extends Kit {

    private final List<Throwable> loggedExceptions = new ArrayList<>();

    public static void logException(Throwable throwable) {
        Crashlytics kit = Fabric.getKit(Crashlytics.class);
        if (kit == null) {
            Log.w("Crashlytics", "not started; exception not kept", throwable);
            return;
        }
        synchronized (kit.loggedExceptions) {
            kit.loggedExceptions.add(throwable);
        }
    }

    public List<Throwable> getLoggedExceptions() {
        synchronized (loggedExceptions) {
            return new ArrayList<>(loggedExceptions);
        }
    }
}
