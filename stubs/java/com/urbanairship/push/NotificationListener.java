// Stand-in for Urban Airship's push callbacks (no registry serves the SDK): hears of each
// notification posted for a push, with its notification id.
package com.urbanairship.push;

public interface NotificationListener {

    void onNotificationPosted(PushMessage message, int notificationId);
}
