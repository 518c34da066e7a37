/*
 * Holds one tariff's descriptive texts and its price, and turns the raw price, a digit string in
 * cents, into a display string with a comma and a euro sign.
 */
package com.brasalio.sellanor.mvf.tariff.api_model.tariff_new;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.io.Serializable;

/**
 * Modelklasse für den Tariff
 */
public class MvfTariffDetailsModel extends MvfBaseModel implements Serializable{

    private String code;
    private String description;
    private String additionalText;
    private String htmlDescription;
    private String price;


    // Getter
    public String getPrice() {
        // With three or more characters, a comma goes before the last two, so "1999" becomes
        // "19,99 €" and "100" becomes "1,00 €".
        if(!StringUtils.isEmpty(price) && price.length() > 2) {
            StringBuilder sb= new StringBuilder(price);
            sb.insert(price.length() - 2,",");
            return sb.toString() + " €";

        } else if (!StringUtils.isEmpty(price) && price.length() <= 2){
            // Cents only: "5" gives "0,05 €" and "50" gives "0,50 €".
            StringBuilder sb= new StringBuilder(price.length() == 1 ? "00" + price : "0" + price);
            sb.insert(1,",");
            return sb.toString() + " €";
        }
        // A price that isEmpty reports as empty yields an empty string instead of a formatted
        // amount.
        return "";
    }
    public String getCode() {
        return code;
    }
    public void setPrice(String price){
        this.price = price;
    }
    public String getDescription() {
        return description;
    }
    public String getAdditionalText() {
        return additionalText;
    }
    public String getHtmlDescription() {
        return htmlDescription;
    }

}
