// Stand-in for Urban Airship's Firebase integration (no registry serves the SDK): passes
// Firebase pushes and token changes to the push manager while Airship is flying.
package com.urbanairship.push.fcm;

import android.content.Context;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;
import com.urbanairship.UAirship;
import com.urbanairship.push.PushMessage;

public final class AirshipFirebaseIntegration {

    private AirshipFirebaseIntegration() {
    }

    public static void processMessageSync(Context context, RemoteMessage message) {
        if (UAirship.isFlying()) {
            UAirship.shared().getPushManager().onPush(context, new PushMessage(message.getData()));
        }
    }

    /** Reads the current token from Firebase; without a configured Firebase app there is none. */
    public static void processNewToken(Context context) {
        if (!UAirship.isFlying()) {
            return;
        }
        String token;
        try {
            token = FirebaseInstanceId.getInstance().getToken();
        } catch (RuntimeException e) {
            token = null;
        }
        if (token != null) {
            UAirship.shared().getPushManager().onNewToken(token);
        }
    }
}
