/*
 * Read-only discovery entry holding an ID, title and button-title keys, an icon, and an order
 * value from the JSON "order" key.
 */
package com.brasalio.sellanor.business.model.api.config.discovery;

import com.google.gson.annotations.SerializedName;

public class DiscoveryItem {
    String itemID;
    String openButtonTitleKey;
    String icon;
    String itemTitleKey;
    /**
     * Primitive, so it is 0 when "order" is missing.
     */
    @SerializedName("order")
    int itemOrder;

    public String getItemID() {
        return itemID;
    }

    public String getOpenButtonTitleKey() {
        return openButtonTitleKey;
    }

    public String getIcon() {
        return icon;
    }

    public String getItemTitleKey() {
        return itemTitleKey;
    }

    public int getItemOrder() {
        return itemOrder;
    }
}
