// Stand-in for Urban Airship's push callbacks (no registry serves the SDK): builds the
// notification shown for a push, or null to show none.
package com.urbanairship.push;

import android.app.Notification;
import android.content.Context;

public interface NotificationProvider {

    Notification onCreateNotification(Context context, PushMessage message);
}
