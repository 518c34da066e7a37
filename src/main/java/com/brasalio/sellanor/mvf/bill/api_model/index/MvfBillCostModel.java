/*
 * Holds one bill line item as strings: a name, an amount, a net value and a gross value. The name
 * and net value are converted from HTML to plain text on each read, while the amount and gross
 * value come back as stored.
 */
package com.brasalio.sellanor.mvf.bill.api_model.index;

import android.text.Html;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;

public class MvfBillCostModel extends MvfBaseModel {
    private String itemName;
    private String amount;
    private String net;
    private String gross;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * Unlike the getters in MvfBillIndexModel, there is no null-to-empty substitution before the
     * conversion.
     */
    public String getItemName() { return Html.fromHtml(itemName).toString(); }

    public void setItemName(String itemName) { this.itemName = itemName; }

    public String getNet() { return Html.fromHtml(net).toString(); }

    public void setNet(String net) { this.net = net; }

    public String getGross() { return gross; }
}
