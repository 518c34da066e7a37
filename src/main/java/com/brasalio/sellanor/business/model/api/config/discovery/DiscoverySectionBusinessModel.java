/*
 * One discovery section with a title key, image, design, its items, and the order value that
 * DiscoveryConfig sorts sections by.
 */
package com.brasalio.sellanor.business.model.api.config.discovery;

import com.google.gson.annotations.SerializedName;

public class DiscoverySectionBusinessModel {

    String titleKey;
    String image;
    String design;
    /**
     * Returned in JSON order, because no code here sorts items by itemOrder.
     */
    DiscoveryItem[] items;
    /**
     * Read from "order"; it is 0 when missing, so such a section sorts ahead of sections with
     * positive orders.
     */
    @SerializedName("order")
    int sectionOrder;

    public String getTitleKey() {
        return titleKey;
    }

    public String getImage() {
        return image;
    }

    public String getDesign() {
        return design;
    }

    public DiscoveryItem[] getItems() {
        return items;
    }

    public int getSectionOrder() {
        return sectionOrder;
    }

    public void setSectionOrder(int sectionOrder) {
        this.sectionOrder = sectionOrder;
    }
}
