/*
 * Derives tariff display states and end dates from status strings and date strings. getEndDate
 * turns either an explicit yyyy-MM-dd string or a start date plus a validity period into a Date.
 * isAboutToBeExpired compares that Date with five days from now, and getAppStatus uses that check
 * to mark an active tariff as nearly expired.
 */
package com.brasalio.sellanor.mcy.home.manager;

import com.brasalio.sellanor.utils.constants.BusinessConstants;
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

public class TariffStatusManager {

    @Inject
    public TariffStatusManager() {}

    public String getAppStatus(String status, boolean checkExpiry, Date endDate) {
        // Unknown or empty status values keep the default of active. Example: status active with
        // checkExpiry true and an end date three days away gives NearlyExpired; expired and
        // sleeping both give sleeping, and cancelled gives cancelledInFuture.
        String appStatus = "active";
        if (!StringUtils.isEmpty(status)){
            switch (status) {
                case "active":
                    if (checkExpiry) {
                        if(isAboutToBeExpired(endDate)) {
                            appStatus = "NearlyExpired";
                        }
                    }
                    break;

                case "expired":
                case "sleeping":
                    appStatus = "sleeping";
                    break;

                case "cancelled":
                    appStatus = "cancelledInFuture";
                    break;
            }
        }
        return appStatus;
    }

    public boolean isAboutToBeExpired(Date endDateDate) {
        if(endDateDate == null) {
            return false;
        }

        // True for any end date at or before the moment five days from now, including dates
        // already past. False if the date helper returns null.
        boolean aboutToBeExpired = false;

        Date today = new Date();

        Date fiveDaysAdded = DateUtils.addSubtractDays(today, 5);

        if(fiveDaysAdded != null) {
            if (fiveDaysAdded.after(endDateDate) || fiveDaysAdded.equals(endDateDate)) {
                aboutToBeExpired = true;
            }
        }

        return aboutToBeExpired;
    }

    public Date getEndDate(String offerStartDate, String validityUnit, String validityValue) {
        if (StringUtils.isEmpty(offerStartDate) || StringUtils.isEmpty(validityUnit) || StringUtils.isEmpty(validityValue)){
            return null;
        }

        // validityValue must be a decimal integer, or parseInt throws NumberFormatException, and
        // an unrecognised unit leaves the start date unchanged. Example: unit week with value 2
        // gives the start date plus fourteen days.
        Date offerStartDateDate = DateUtils.stringToDate(offerStartDate, "yyyy-MM-dd", BusinessConstants.VF_APP_LOCALE);
        int value = Integer.parseInt(validityValue);
        Calendar c = Calendar.getInstance();
        c.setTime(offerStartDateDate);
        switch (validityUnit) {
            case "year":
                c.add(Calendar.YEAR, value);
                break;
            case "month":
                c.add(Calendar.MONTH, value);
                break;
            case "week":
                c.add(Calendar.WEEK_OF_YEAR, value);
                break;
            case "day":
                c.add(Calendar.DAY_OF_MONTH, value);
                break;
            case "hour":
                c.add(Calendar.HOUR, value);
                break;
            case "minute":
                c.add(Calendar.MINUTE, value);
                break;
            case "second":
                c.add(Calendar.SECOND, value);
                break;
        }


        return c.getTime();
    }


    public Date getEndDate(String endDate) {

        // Null input gives null; any other string is parsed with the same yyyy-MM-dd pattern and
        // app locale as the three-argument overload.
        Date endDateDate = null;

        if (endDate != null) {
            endDateDate = DateUtils.stringToDate(endDate, "yyyy-MM-dd", BusinessConstants.VF_APP_LOCALE);
        }

        return endDateDate;
    }
}
