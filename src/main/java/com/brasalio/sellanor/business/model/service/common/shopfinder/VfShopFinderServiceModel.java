/*
 * Pairs a list of shop address models with a store-type filter string on a base model. Both are
 * stored and returned as given, and each stays null until it is set.
 */
package com.brasalio.sellanor.business.model.service.common.shopfinder;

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
