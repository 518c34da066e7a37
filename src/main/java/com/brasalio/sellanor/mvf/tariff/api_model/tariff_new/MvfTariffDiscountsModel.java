/*
 * Holds one discount's texts and price, and renders the price, stored in cents, as a negative euro
 * amount with a comma.
 */
package com.brasalio.sellanor.mvf.tariff.api_model.tariff_new;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.vf.tiles.utils.Util;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.io.Serializable;

/**
 * Modelklasse für die Discounts
 */
public class MvfTariffDiscountsModel extends MvfBaseModel implements Serializable{

    private String price;
    private String description;
    private String htmlDescription;

    // Getter
    public String getPrice() {
        // Null stays null. Otherwise "1250" gives 1250 / 100 = 12.5, which is formatted to two
        // decimals with a comma as "-12,50 €".
        if (price != null) {
            // Writes the dot form back into the field, so later calls start from it.
            price = StringUtils.replaceCommaWithDot(price);
            try{
                return "-" +
                        StringUtils.replaceDotWithComma(String.format("%.2f", (Double.parseDouble(price) / 100)))
                        + " €";
            } catch (Exception e){
                // If parsing fails, the exception is reported and printed, and the stored text is
                // returned unformatted.
                Util.sendExceptionToCrashlytics(e);
                e.printStackTrace();
            }
        }
        return price;
    }
    public void setPrice(String price){
        this.price = price;
    }
    public String getDescription() {
        return description;
    }
    public void setDescription(String description) {
        this.description = description;
    }
    public String getHtmlDescription() {
        return htmlDescription;
    }

}
