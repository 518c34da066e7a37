/*
 * Ends the app's process when its task is removed, for example when the user swipes it away from
 * recent apps. The service first stops itself, then posts killProcess to the main looper with a
 * short delay.
 */
package com.sellanor.rn.dev;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

public class AppKilledService extends Service {
    private static void killProcess() {
        try {
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        } catch (Exception ignored) {
        }
    }
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        try {
            stopSelf();
        } catch (Exception ignored) {
        }

        // The 100 ms delay lets stopSelf and super.onTaskRemoved below finish before the process
        // is killed.
        new Handler(Looper.getMainLooper()).postDelayed(AppKilledService::killProcess, 100);
        super.onTaskRemoved(rootIntent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported, so the service can only be used as a started service.
        return null;
    }
}
