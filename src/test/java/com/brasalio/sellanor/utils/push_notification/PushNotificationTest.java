package com.brasalio.sellanor.utils.push_notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.urbanairship.push.PushMessage;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** A push shows the app's notification; a tap opens the launcher as from a push, a dismiss reaches the app's receiver. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    @Test
    public void pushShowsTheAppsNotification() {
        Application app = RuntimeEnvironment.getApplication();
        Map<String, String> push = new HashMap<>();
        push.put("com.urbanairship.push.ALERT", "Ihre Rechnung ist da");
        push.put("com.urbanairship.title", "Rechnung");

        assertNull(VfPushNotificationReceiver.getInstance().onCreateNotification(app, new PushMessage(push)));

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = Shadows.shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Rechnung", shown.extras.getString(Notification.EXTRA_TITLE));
        Intent tap = Shadows.shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals("com.brasalio.sellanor.view.activity.load.VfLoadPhoneActivity", tap.getComponent().getClassName());
        assertEquals("VF_OPEN_ACTION_FROM_PUSH_NOTIFICATION", tap.getStringExtra("VF_OPEN_ACTION_FROM_PUSH_NOTIFICATION"));
        Intent dismiss = Shadows.shadowOf(shown.deleteIntent).getSavedIntent();
        assertFalse(app.getPackageManager().queryBroadcastReceivers(dismiss, 0).isEmpty());
    }
}
