/*
 * Describes one promo account for display: two detail texts, a formatted balance, a formatted
 * expiry date, a marketing name and an expiry string. Every value is a string, stored and returned
 * unchanged.
 */
package com.brasalio.sellanor.business.model.api.mcy.subscriber;

import com.brasalio.sellanor.business.model.core.McyBaseModel;

public class McyPromoAccountModel extends McyBaseModel {
    private String detailText1;
    private String detailText2;
    /**
     * Held already formatted, so no numeric balance is kept or parsed here.
     */
    private String formattedBalance;
    private String formattedExpiryDate;
    private String marketingName;
    /**
     * Kept apart from formattedExpiryDate with no link between them, so the two strings can
     * differ.
     */
    private String willExpireOn;

    public String getDetailText1() {
        return this.detailText1;
    }

    public void setDetailText1(String value) {
        this.detailText1 = value;
    }

    public String getDetailText2() {
        return this.detailText2;
    }

    public void setDetailText2(String value) {
        this.detailText2 = value;
    }

    public String getFormattedBalance() {
        return this.formattedBalance;
    }

    public void setFormattedBalance(String value) {
        this.formattedBalance = value;
    }

    public String getFormattedExpiryDate() {
        return this.formattedExpiryDate;
    }

    public void setFormattedExpiryDate(String value) {
        this.formattedExpiryDate = value;
    }

    public String getMarketingName() {
        return this.marketingName;
    }

    public void setMarketingName(String value) {
        this.marketingName = value;
    }

    public String getWillExpireOn() {
        return this.willExpireOn;
    }

    public void setWillExpireOn(String value) {
        this.willExpireOn = value;
    }
}
