/*
 * Clears app notifications through a service that is first bound and then started.
 * clearAllAndShowNewNotification binds an activity to the service, and creating the service makes
 * onCreate cancel every id in NOTIFICATION_IDS. Once connected, the service is started, the
 * caller's notification runnable runs, and the activity unbinds. The started service stays alive
 * until stop is called.
 */
package com.brasalio.sellanor.utils.genesys;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.IBinder;

public class KillNotificationsService extends Service {
    /**
     * Notification ids cancelled when the service is created; holds a single entry.
     */
    public static int[] NOTIFICATION_IDS = {2000};
    private final IBinder mBinder = new KillBinder(KillNotificationsService.this);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service if its process is killed, which
        // runs onCreate and clears the notifications again.
        return START_STICKY;
    }

    /**
     * Gives a bound client the service instance so it can call startService on it.
     */
    public class KillBinder extends Binder {
        public final Service service;

        public KillBinder(Service service) {
            this.service = service;
        }
    }

    @Override
    public IBinder onBind(Intent arg0) {
        return mBinder;
    }

    @Override
    public void onCreate() {

        cancelAll();
    }

    public static void clearAllAndShowNewNotification(Activity activity, Runnable showNotificationRunnable) {

        // Binds to the service; once connected, starts it and shows the new notification.
        ServiceConnection mConnection = new ServiceConnection() {

            @Override
            public void onServiceConnected(ComponentName className, IBinder binder) {
                if (activity == null) {
                    return;
                }
                Intent intentService = new Intent(activity, KillNotificationsService.class);
                ((KillBinder) binder).service.startService(intentService);
                // Runs after onCreate has already cancelled the old ids, so the new notification
                // is shown after the clearing and not removed by it.
                showNotificationRunnable.run();
                // Unbinding after startService leaves the service running as a started service.
                activity.unbindService(this);
            }

            @Override
            public void onServiceDisconnected(ComponentName arg0) {
            }
        };
        // Flag 1 is Context.BIND_AUTO_CREATE, so binding creates the service and triggers
        // onCreate.
        activity.bindService(new Intent(activity, KillNotificationsService.class), mConnection, 1);
    }

    public static void stop(Context context) {
        // A null context makes stop do nothing.
        if (context == null) {
            return;
        }
        Intent service = new Intent(context, KillNotificationsService.class);
        context.stopService(service);
    }

    private void cancelAll() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        for (int id : NOTIFICATION_IDS) {
            notificationManager.cancel(id);
        }
    }
}
