package com.brasalio.sellanor.utils.push_notification;

import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.urbanairship.push.NotificationListener;
import com.urbanairship.push.NotificationProvider;
import com.urbanairship.push.PushListener;
import com.urbanairship.push.PushMessage;
import com.urbanairship.push.PushTokenListener;

/**
 * Airship's push callbacks. A push is shown through VfPushNotificationManager's own notification,
 * whose tap opens the app with the push extra; the load activity then sets isFromPushNotification.
 * As a broadcast receiver it is the target of those notifications' "dismiss".
 */
public class VfPushNotificationReceiver extends BroadcastReceiver
        implements NotificationProvider, NotificationListener, PushListener, PushTokenListener {

    private static final String KEY_ALERT = "com.urbanairship.push.ALERT";
    private static final String KEY_TITLE = "com.urbanairship.title";

    /**
     * True while the running session was opened from a push notification.
     */
    public static boolean isFromPushNotification = false;

    private static VfPushNotificationReceiver instance;

    public static synchronized VfPushNotificationReceiver getInstance() {
        if (instance == null) {
            instance = new VfPushNotificationReceiver();
        }
        return instance;
    }

    /**
     * Posts the app's notification for the push and returns null, so Airship posts none itself.
     * A push without text shows nothing.
     */
    @Override
    public Notification onCreateNotification(Context context, PushMessage message) {
        String alert = message.getExtra(KEY_ALERT);
        if (alert != null) {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (intent != null) {
                VfPushNotificationManager.getInstance().displayLocalPushNotification(intent, message.getExtra(KEY_TITLE), alert, context);
            }
        }
        return null;
    }

    @Override
    public void onNotificationPosted(PushMessage message, int notificationId) {
    }

    @Override
    public void onPushReceived(PushMessage message, boolean notificationPosted) {
    }

    @Override
    public void onPushTokenUpdated(String token) {
    }

    /**
     * A dismissed notification needs nothing further.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
