// Stand-in for Urban Airship's push callbacks (no registry serves the SDK): hears of each push
// that arrives while push is enabled, and whether a notification was posted for it.
package com.urbanairship.push;

public interface PushListener {

    void onPushReceived(PushMessage message, boolean notificationPosted);
}
