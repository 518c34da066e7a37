/*
 * Serializable description of one product offer: two codes (socCode and code), a name, short and
 * long descriptions, price, category, info icon, CMS link and legal text, all kept as strings,
 * plus a nested MvfEnjoyMoreExtendedPassDetailsModel. Only getters exist, and none converts its
 * value, so the price, for example, comes back as the raw string.
 */
package com.brasalio.sellanor.mvf.enjoy_more.api_model;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;

import java.io.Serializable;

public class MvfEnjoyMoreProductModel extends MvfBaseModel implements Serializable {
    private String socCode;
    private String name;
    private String shortDescription;
    private String longDescription;
    private String price;
    private String category;
    /**
     * A plain string here, unlike the InfoIcon object held by the nested details model.
     */
    private String infoIcon;
    private MvfEnjoyMoreExtendedPassDetailsModel details;
    private String cmsLink;
    private String code;
    private String legal;

    public String getSocCode() {
        return socCode;
    }

    public String getName() {
        return name;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getLongDescription() {
        return longDescription;
    }


    public String getPrice() {
        return price;
    }

    public String getCategory() {
        return category;
    }

    public String getInfoIcon() {
        return infoIcon;
    }


    public String getCmsLink() {
        return cmsLink;
    }

    public MvfEnjoyMoreExtendedPassDetailsModel getDetails() {
        return details;
    }

    public String getCode() {
        return code;
    }

    public String getLegal() {
        return legal;
    }
}
