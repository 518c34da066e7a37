/*
 * Holds one discount's description, HTML description and price. The price is kept as a raw cent
 * string and read back as a negative euro display string, formatted the same way as the tariff
 * price but with a leading minus.
 */
package com.brasalio.sellanor.business.model.api.mvf.tariff.tariff_new;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;

import java.io.Serializable;

public class MvfTariffDiscountsModel extends MvfBaseModel implements Serializable {

    private String price;

    private String description;

    private String htmlDescription;

    public String getPrice() {
        if (price != null && price.length() > 2) {
            StringBuilder sb = new StringBuilder(price);
            sb.insert(price.length() - 2, ",");
            // Example: "250" becomes "2,50" here and "-2,50 €" on return.
            return "-" + sb.toString() + " €";
        } else if (price != null && price.length() <= 2) {
            StringBuilder sb = new StringBuilder(price);
            // Short values are zero-padded, so "7" gives "-0,07 €"; null gives "" with no minus.
            while (sb.length() < 3) {
                sb.insert(0, '0');
            }
            sb.insert(sb.length() - 2, ",");
            return "-" + sb.toString() + " €";
        }
        return "";
    }

    public void setPrice(String price) {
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
