/*
 * Holds four preformatted strings that summarize a yolo package setup: minute title, sms title,
 * total data and total cost. The yolo presenter builds one for either the actual or the selected
 * setup. The fields are set only in the constructor and have no setters, and the class is
 * Serializable with String fields only.
 */
package com.brasalio.sellanor.presenter.mvf.tariff.bookable;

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
