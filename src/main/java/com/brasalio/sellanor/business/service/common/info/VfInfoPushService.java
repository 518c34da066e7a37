/*
 * Toggles the logged-in user's push setting, persists it, then enables or disables push through
 * VfPushNotificationManager to match the new value.
 */
package com.brasalio.sellanor.business.service.common.info;

import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.utils.push_notification.VfPushNotificationManager;
import com.brasalio.sellanor.business.service.core.BaseService;

import javax.inject.Inject;

public class VfInfoPushService extends BaseService<String>
{
    @Inject
    public VfInfoPushService()
    {
    }

    @Override
    public void startService(Object data, boolean getCached)
    {
        VfLoggedUserModel vfLoggedUserModel = VfLoggedUserModel.getLoggedUserModel();
        // Example: stored false becomes true, is saved, and enablePushNotification runs.
        vfLoggedUserModel.setEnablePush(!vfLoggedUserModel.isEnablePush());
        VfLoggedUserModel.saveLoggedUserModel(vfLoggedUserModel);

        // The enable branch is also taken when no logged-in model can be read back after the save.
        if (VfLoggedUserModel.getLoggedUserModel() == null || vfLoggedUserModel.isEnablePush())
        {
            VfPushNotificationManager.getInstance().enablePushNotification();
        }
        else
        {
            VfPushNotificationManager.getInstance().disablePushNotification();
        }


    }
}
