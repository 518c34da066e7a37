/*
 * Holds four display strings for one tariff: the minute package title, the SMS package title, the
 * formatted data total and the formatted cost. The bookable presenter builds it both for the tab
 * content and for the update request, and the class implements Serializable.
 */
package com.brasalio.sellanor.mvf.tariff.presenter.bookable;

import java.io.Serializable;

public class YoloPackageDataSummary implements Serializable {

    private String minuteTitle;
    private String smsTitle;
    private String totalData;
    private String totalCost;

    public YoloPackageDataSummary(String minuteTitle, String smsTitle, String totalData, String totalCost) {
        this.minuteTitle = minuteTitle;
        this.smsTitle = smsTitle;
        this.totalData = totalData;
        this.totalCost = totalCost;
    }

    public String getMinuteTitle() {
        return minuteTitle;
    }

    public String getSmsTitle() {
        return smsTitle;
    }

    public String getTotalData() {
        return totalData;
    }

    public String getTotalCost() {
        return totalCost;
    }
}
