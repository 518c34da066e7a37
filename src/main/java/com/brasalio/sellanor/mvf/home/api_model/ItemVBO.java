/*
 * Pairs a list of item catalogues with one details model through plain getters and setters. The
 * catalogue list is null until it is set.
 */
package com.brasalio.sellanor.mvf.home.api_model;

import java.util.List;

public class ItemVBO {
    private List<ItemCatalogue> itemCatalogues = null;
    private MvfDetailsModel details;

    public MvfDetailsModel getDetails() {
        return this.details;
    }

    public void setDetails(MvfDetailsModel details) {
        this.details = details;
    }

    public List<ItemCatalogue> getItemCatalogues() {
        return itemCatalogues;
    }

    public void setItemCatalogues(List<ItemCatalogue> itemCatalogues) {
        this.itemCatalogues = itemCatalogues;
    }
}
