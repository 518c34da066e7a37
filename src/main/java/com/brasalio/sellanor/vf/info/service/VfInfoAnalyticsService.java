/*
 * Switches the logged-in user's analytics flag to its opposite and sets the Adobe Mobile Core
 * privacy status to match. Before the switch, it sends a page event that names the new state.
 * startService runs the base start, opts in to analytics, reads the user's current flag, and
 * tracks the event. It then stores the inverted flag and sets the final privacy status.
 */
package com.brasalio.sellanor.vf.info.service;

import com.adobe.marketing.mobile.MobileCore;
import com.adobe.marketing.mobile.MobilePrivacyStatus;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;

import javax.inject.Inject;

public class VfInfoAnalyticsService extends BaseService<String> {

    @Inject
    public VfInfoAnalyticsService() {
    }

    @Override
    public void startService(Object object, boolean isRepeatingCall) {
        super.startService(object, isRepeatingCall);

        // Opt-in is set before anything else, so the page event below is tracked with opt-in
        // already in effect in both branches.
        MobileCore.setPrivacyStatus(MobilePrivacyStatus.OPT_IN);

        VfLoggedUserModel userModel = VfLoggedUserManager.getLoggedUserModel();
        // The flag is inverted here. For example, with analytics off, isViaOnboarding is true,
        // "usagetracking:on" is tracked, the flag ends true and the status stays OPT_IN. With
        // analytics on, "usagetracking:off" is tracked, the flag ends false and the status becomes
        // OPT_OUT.
        boolean isViaOnboarding = !userModel.isEnableAnalytics();
        userModel.setEnableAnalytics(true);
        if (isViaOnboarding) {
            trackingManager.trackPageEvent("usagetracking:on");
        } else {
            trackingManager.trackPageEvent("usagetracking:off");
        }
        userModel.setEnableAnalytics(isViaOnboarding);
        if (isViaOnboarding) {
            MobileCore.setPrivacyStatus(MobilePrivacyStatus.OPT_IN);
        } else {
            MobileCore.getSdkIdentities((obj) -> {

            });
            MobileCore.setPrivacyStatus(MobilePrivacyStatus.OPT_OUT);
        }

    }
}
