/*
 * A service typed to Integer whose startService runs the base start logic and then reports 0
 * through onSuccess. Three private helpers form their own chain. getPhoneUniqueId reads the
 * device's ANDROID_ID. calculateDeviceSegmentNumber turns an id into a number built from the last
 * two characters of the string that StringUtils.hexToDecimal returns. getUserSegment maps that
 * number to segment 1 inside the inclusive range RANGE_START..RANGE_END, and to 0 otherwise.
 */
package com.brasalio.sellanor.business.service.common.net_perform_ab_testing;

import android.provider.Settings;

import com.brasalio.sellanor.business.service.core.BaseService;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import javax.inject.Inject;

public class VFIxneBexUserSegmentationService extends BaseService<Integer>{

    /**
     * Inclusive bounds checked by isInRange. A two-digit number lies in 0..99, so 5..7 matches
     * three of those hundred values.
     */
    private static final int RANGE_START = 5;
    private static final int RANGE_END  = 7;

    @Inject
    public VFIxneBexUserSegmentationService() {
    }

    @Override
    public void startService(Object dataModel, boolean isSecondCall) {
        super.startService(dataModel, isSecondCall);

        // The reported value is 0 whatever dataModel holds.
        onSuccess(0);
    }

    private int getUserSegment(int deviceSegmentNumber) {
        int segment = 0;

        if(deviceSegmentNumber != -1 && isInRange(deviceSegmentNumber)) {
            segment = 1;
        }

        return segment;
    }

    private int calculateDeviceSegmentNumber(String phoneUniqueId) {
        int deviceSegmentNumber = -1;
        try {
            String number = "";
            if (!StringUtils.isEmpty(phoneUniqueId)) {
                String phoneUniqueIdDecimalStr = StringUtils.hexToDecimal(phoneUniqueId);
                if (!StringUtils.isEmpty(phoneUniqueIdDecimalStr) && phoneUniqueIdDecimalStr.length() >= 2) {
                    // Example: a decimal string ending in "06" gives number "06", which parseInt
                    // reads as 6. That is inside 5..7, so getUserSegment would return 1.
                    number += phoneUniqueIdDecimalStr.length() >= 2 ? phoneUniqueIdDecimalStr.charAt(phoneUniqueIdDecimalStr.length() - 2) : "";
                    number += phoneUniqueIdDecimalStr.length() >= 1 ? phoneUniqueIdDecimalStr.charAt(phoneUniqueIdDecimalStr.length() - 1) : "";
                }
                if (!StringUtils.isEmpty(number)) {
                    deviceSegmentNumber = Integer.parseInt(number);
                }
            }
        } catch (Exception e) {
            // Any failure, such as a non-digit character reaching parseInt, leaves the result at
            // -1, which isInRange rejects.
            e.printStackTrace();
        }

        return deviceSegmentNumber;
    }

    private String getPhoneUniqueId() {
        return Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    private boolean isInRange(int deviceSegmentNumber) {
        return RANGE_START <= deviceSegmentNumber && RANGE_END >= deviceSegmentNumber;
    }
}
