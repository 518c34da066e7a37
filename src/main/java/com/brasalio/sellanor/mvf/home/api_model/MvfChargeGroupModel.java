/*
 * Groups a list of charge models under one description that may contain HTML markup.
 */
package com.brasalio.sellanor.mvf.home.api_model;

import android.text.Html;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;

import java.util.List;

public class MvfChargeGroupModel extends MvfBaseModel {

    private String description;
    private List<MvfChargeModel> charge = null;

    /**
     * Strips markup on each read: Html.fromHtml renders the stored text and toString keeps only
     * its characters, so "<b>Fee</b>" comes back as "Fee". A null description returns null before
     * fromHtml runs.
     */
    public String getDescription() {
        if (this.description == null) return null;
        return Html.fromHtml(this.description).toString();
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<MvfChargeModel> getCharge() {
        return charge;
    }

    public void setCharge(List<MvfChargeModel> charge) {
        this.charge = charge;
    }

}
