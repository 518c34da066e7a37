/*
 * Small helpers for the PAC screen: a credit top-up calculation, a status label lookup from string
 * resources, and tagging the device for push notifications by PAC state. The class keeps no state,
 * so its methods can be called in any order.
 */
package com.brasalio.sellanor.mcy.home.manager;

import android.content.Context;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.mcy.home.model.McyPacServiceModel;
import com.brasalio.sellanor.utils.constants.VfPushNotificationConstants;
import com.brasalio.sellanor.utils.push_notification.VfPushNotificationManager;
import com.brasalio.sellanor.view.core.BaseApplication;

import javax.inject.Inject;

public class PacServiceManager {

    @Inject
    public PacServiceManager() {
    }

    // Rounds the missing credit up to the next top-up step (5, 15, 25, otherwise 80)
    public double calculateNeededCredit(double creditLimit, double newPAC) {
        // Stays 0.0 when newPAC is zero or negative, or when creditLimit already covers it.
        // Example: creditLimit 10 and newPAC 22 leave a shortfall of 12, which becomes 15; a
        // shortfall of exactly 5 stays 5, and one of 30 becomes 80.
        double neededCredit = 0.0;
        if(newPAC > 0) {
            double remainingNeededCredit = creditLimit - newPAC;
            if (remainingNeededCredit < 0) {
                double creditNeeded = Math.abs(remainingNeededCredit);

                // These are separate ifs, not else-ifs. Each step sets the value to its own upper
                // bound, which fails the strict greater-than of every later check, so exactly one
                // step applies.
                if (creditNeeded <= 5.0) {
                    creditNeeded = 5.0;
                }

                if (creditNeeded > 5.0 && creditNeeded <= 15.0) {
                    creditNeeded = 15.0;
                }

                if (creditNeeded > 15.0 && creditNeeded <= 25.0) {
                    creditNeeded = 25.0;
                }

                if (creditNeeded > 25.0) {
                    creditNeeded = 80.0;
                }
                neededCredit = creditNeeded;
            } else {
                neededCredit = 0.0;
            }
        }
        return neededCredit;
    }

    public String getStatusText(McyPacServiceModel.ValidityStatus validity, Context context) {
        int status;
        String statusTxt;

        status = R.string.mcy_inactive;
        // The inactive label is the starting value and is kept for the expired case. validity must
        // not be null, since equals is called on it.
        statusTxt = context.getString(status);

        String aboutToBeExpiry = context.getString(R.string.mcy_pac_validity_about_to_be_expired) ;
        String active = context.getString(R.string.vf_status_active);

        if(validity.equals(McyPacServiceModel.ValidityStatus.aboutToExpire)) {
            statusTxt = aboutToBeExpiry;
        } else if (validity.equals(McyPacServiceModel.ValidityStatus.expired)) {
            //default case
        } else {
            statusTxt = active;
        }

        return statusTxt;

    }

    public void setPacTags(boolean isInActive) {

        Context context = null;
        // Context stays null when there is no application instance or it has no application
        // context, and is passed to addTag in that state.
        if (BaseApplication.getApplicationInstance() != null && BaseApplication.getApplicationInstance().getApplicationContext() != null) {
            context = BaseApplication.getApplicationInstance().getApplicationContext();
        }

        if (isInActive) {

            VfPushNotificationManager.getInstance().addTag(VfPushNotificationConstants.VF_PUSHNOTIFICATION_TAG_BASE_PAC, VfPushNotificationConstants.VF_PUSHNOTIFICATION_TAG_VALUE_INACTIVE, context);
        } else {

            VfPushNotificationManager.getInstance().addTag(VfPushNotificationConstants.VF_PUSHNOTIFICATION_TAG_BASE_PAC, VfPushNotificationConstants.VF_PUSHNOTIFICATION_TAG_VALUE_ACTIVE, context);
        }
    }

}
