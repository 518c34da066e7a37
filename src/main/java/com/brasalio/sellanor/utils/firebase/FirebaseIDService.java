/*
 * Subclasses Airship's FCM messaging service without overriding anything, so all behaviour is
 * inherited.
 */
package com.brasalio.sellanor.utils.firebase;

import com.urbanairship.push.fcm.AirshipFirebaseMessagingService;

public class FirebaseIDService extends AirshipFirebaseMessagingService {
}
