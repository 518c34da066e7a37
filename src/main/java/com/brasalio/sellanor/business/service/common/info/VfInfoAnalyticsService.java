/*
 * Flips the logged-in user's analytics setting, sends a page event naming the new state, and
 * applies the state to the Adobe Mobile privacy status. The order is: opt in, mark analytics
 * enabled and save, track the event, then save the flipped value and opt in or out to match. It
 * expects a logged-in user model.
 */
package com.brasalio.sellanor.business.service.common.info;

import com.adobe.mobile.Config;
import com.adobe.mobile.MobilePrivacyStatus;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.business.service.core.BaseService;

import javax.inject.Inject;

    public class VfInfoAnalyticsService extends BaseService<String>
    {

        @Inject
        public VfInfoAnalyticsService()
        {
        }

        @Override
        public void startService(Object data, boolean getCached)
        {
            Config.setPrivacyStatus(MobilePrivacyStatus.MOBILE_PRIVACY_STATUS_OPT_IN);
            final VfLoggedUserModel vfLoggedUserModel = VfLoggedUserModel.getLoggedUserModel();
            // The new value, which is always the inverse of the stored flag.
            boolean oppositeState;
            if (!vfLoggedUserModel.isEnableAnalytics())
            {
                oppositeState = true;
            }
            else
            {
                oppositeState = false;
            }
            // The flag is true and privacy is opted in while the event is tracked, so even
            // "usagetracking:off" is sent before the opt-out. Example: stored true gives new state
            // false, tracks "off", saves false and opts out.
            vfLoggedUserModel.setEnableAnalytics(true);
            VfLoggedUserModel.saveLoggedUserModel(vfLoggedUserModel);


            if (oppositeState)
            {
                trackingManager.trackPageEvent("usagetracking:on");
            }
            else
            {
                trackingManager.trackPageEvent("usagetracking:off");
            }
            vfLoggedUserModel.setEnableAnalytics(oppositeState);
            VfLoggedUserModel.saveLoggedUserModel(vfLoggedUserModel);

            if (oppositeState)
            {
                Config.setPrivacyStatus(MobilePrivacyStatus.MOBILE_PRIVACY_STATUS_OPT_IN);
            }
            else
            {
                Config.setPrivacyStatus(MobilePrivacyStatus.MOBILE_PRIVACY_STATUS_OPT_OUT);
            }
        }
    }
