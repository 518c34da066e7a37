// Stand-in for Urban Airship's push callbacks (no registry serves the SDK): hears of a new push
// token.
package com.urbanairship.push;

public interface PushTokenListener {

    void onPushTokenUpdated(String token);
}
