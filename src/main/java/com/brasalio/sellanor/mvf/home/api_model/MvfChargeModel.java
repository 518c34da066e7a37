package com.brasalio.sellanor.mvf.home.api_model;

import android.text.Html;

import java.io.Serializable;

/**
 * One charge of the current costs: its category, the amount as text with a decimal comma, the
 * currency and the description of the group it belongs to.
 */
public class MvfChargeModel implements Serializable {

    private String category;
    private String charge;
    private String currency;
    private String chargeGroupDescription;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /** The category as plain text (HTML markup stripped); null gives "". */
    public String getFormattedCategory() {
        return category == null ? "" : Html.fromHtml(category).toString();
    }

    public String getCharge() {
        return charge;
    }

    public void setCharge(String charge) {
        this.charge = charge;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getChargeGroupDescription() {
        return chargeGroupDescription;
    }

    public void setChargeGroupDescription(String chargeGroupDescription) {
        this.chargeGroupDescription = chargeGroupDescription;
    }
}
