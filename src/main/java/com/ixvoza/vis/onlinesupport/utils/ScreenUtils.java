/*
 * Converts dp to pixels using the display density, and builds an auto-cancelling notification for
 * an active chat, registering its channel first on Android 8.0 and later.
 */
package com.ixvoza.vis.onlinesupport.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.util.DisplayMetrics;

import com.ixvoza.vis.onlinesupport.R;

public class ScreenUtils {

    public static int dpToPx(float dp, Context context) {
        int px = 0;
        // A null context yields 0 pixels.
        if (context != null) {
            float scale = ScreenUtils.getMetrics(context).density;
            // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.625
            // gives 26.25 + 0.5 = 26.75, which becomes 26.
            px = (int) (dp * scale + 0.5);
        }
        return px;
    }

    public static DisplayMetrics getMetrics(Context ctx) {
        Resources resources = ctx.getResources();
        return resources.getDisplayMetrics();
    }


    public static Notification buildNotification(Context context) {
        // notification constructor changed after android version 8.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // This id must match the one given to the builder below. Creating a channel whose id
            // already exists does not add a duplicate, so calling this repeatedly is fine.
            NotificationChannel chan = new NotificationChannel("MVF_notify", context.getResources().getString(R.string.vf_notification_channel_title), NotificationManager.IMPORTANCE_LOW);
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null) {
                manager.createNotificationChannel(chan);
            }
        }

        // Before Android 8.0 the channel id is ignored, and the notification is built without a
        // channel.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "MVF_notify");
        builder.setDefaults(Notification.DEFAULT_ALL).setSmallIcon(R.drawable.bubble_agent)
                .setContentTitle(context.getResources().getString(R.string.vf_online_chat_active))
                .setContentText(context.getResources().getString(R.string.vf_start_chat)).setAutoCancel(true);
        return builder.build();

    }
}
