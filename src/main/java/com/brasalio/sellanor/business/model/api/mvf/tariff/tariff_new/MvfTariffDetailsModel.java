/*
 * Holds a tariff's description, extra text, HTML description and price, and implements
 * Serializable. The price is stored as a raw cent string and is turned into a euro display string
 * only when read.
 */
package com.brasalio.sellanor.business.model.api.mvf.tariff.tariff_new;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;

import java.io.Serializable;

public class MvfTariffDetailsModel extends MvfBaseModel implements Serializable {

    private String description;

    private String additionalText;

    /**
     * Raw cent amount exactly as passed to setPrice; getPrice never returns it unchanged.
     */
    private String price;

    private String htmlDescription;

    /**
     * Formats the cent string as euros with a comma separator, e.g. "1999" becomes "19,99 €" and
     * "5" becomes "0,05 €"; a null price gives "".
     */
    public String getPrice() {
        if (price != null && price.length() > 2) {
            StringBuilder sb = new StringBuilder(price);
            // Inserting two places from the end leaves exactly two digits after the comma.
            sb.insert(price.length() - 2, ",");
            return sb.toString() + " €";
        } else if (price != null && price.length() <= 2) {
            StringBuilder sb = new StringBuilder(price);
            // Padding to three characters guarantees a digit before the comma: "99" becomes "099"
            // and then "0,99 €", and an empty string becomes "0,00 €".
            while (sb.length() < 3) {
                sb.insert(0, '0');
            }
            sb.insert(sb.length() - 2, ",");
            return sb.toString() + " €";
        }
        return "";
    }

    /**
     * Stores the string as is, with no check that it holds only digits.
     */
    public void setPrice(String price) {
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
