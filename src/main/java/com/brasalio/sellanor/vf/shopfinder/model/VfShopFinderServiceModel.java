/*
 * Carries a shop-finder result: a list of address models and a store type filter string. Both are
 * stored and returned exactly as given, with no copying or checks, so either may be null.
 */
package com.brasalio.sellanor.vf.shopfinder.model;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;

import java.util.List;

public class VfShopFinderServiceModel extends MvfBaseModel {

    private List<VfShopFinderAddressServiceModel> addresses;
    private String storeTypeFilter;

    public List<VfShopFinderAddressServiceModel> getAddresses() {
        return addresses;
    }

    public void setAddresses(List<VfShopFinderAddressServiceModel> addresses) {
        this.addresses = addresses;
    }

    public String getStoreTypeFilter() {
        return storeTypeFilter;
    }

    public void setStoreTypeFilter(String storeTypeFilter) {
        this.storeTypeFilter = storeTypeFilter;
    }
}
