/*
 * Flips the logged-in user's push preference each time the service starts, then turns push
 * delivery on or off from the new preference together with the system notification permission.
 * Nothing happens when no user model is present.
 */
package com.brasalio.sellanor.vf.info.service;

import androidx.core.app.NotificationManagerCompat;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.utils.push_notification.VfPushNotificationManager;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.view.core.BaseApplication;

import javax.inject.Inject;

public class VfInfoPushService extends BaseService<String> {
    @Inject
    public VfInfoPushService() {
    }

    @Override
    public void startService(Object obj, boolean showProgress) {
        super.startService(obj, showProgress);
        if (VfLoggedUserManager.getLoggedUserModel() != null)
        {
            VfLoggedUserModel vfLoggedUserModel = VfLoggedUserManager.getLoggedUserModel();
            // This is a toggle, not a set: true becomes false and false becomes true, so two
            // starts in a row restore the first value.
            vfLoggedUserModel.setEnablePush(!vfLoggedUserModel.isEnablePush());

            boolean areNotificationsEnabled = false;
            if (BaseApplication.getApplicationInstance() != null) {
                areNotificationsEnabled = NotificationManagerCompat.from(BaseApplication.getApplicationInstance()).areNotificationsEnabled();
            }

            // Example: the flag was false and is now true. If the system allows notifications,
            // push is enabled. If notifications are off, or there is no application instance so
            // the flag stays false, push is disabled.
            if (VfLoggedUserManager.getLoggedUserModel() != null && (!vfLoggedUserModel.isEnablePush() || !areNotificationsEnabled)) {
                VfPushNotificationManager.getInstance().disablePushNotification();
            } else {
                VfPushNotificationManager.getInstance().enablePushNotification();
            }
        }
    }
}
