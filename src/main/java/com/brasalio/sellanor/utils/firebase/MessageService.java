package com.brasalio.sellanor.utils.firebase;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.urbanairship.push.fcm.AirshipFirebaseIntegration;

/**
 * This Class is responsible to Handle Messages from firebase.
 */

public class MessageService extends FirebaseMessagingService {
    /**
     * This fires when you get a message
     *
     * @param message : The presence parameter is how you'll be able to unwrap the payload from firebase.
     */
    @Override
    public void onMessageReceived(RemoteMessage message) {
        // Every incoming message is handed to Airship synchronously, before the local logging
        // below.
        AirshipFirebaseIntegration.processMessageSync(getApplicationContext(), message);
        if (message.getNotification() != null) {
            // Only messages carrying a notification part are logged; data-only messages skip this.
            Log.d("TAG", "Message Notification Body: " + message.getNotification().getBody());
        }
    }

    @Override
    public void onNewToken(@NonNull String s) {
        // Airship is told the token changed, and receives only the application context from here.
        AirshipFirebaseIntegration.processNewToken(getApplicationContext());
    }
}
