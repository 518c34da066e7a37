package com.brasalio.sellanor.business.model.service.common.shopfinder;

/**
 * The older name of a shop finder address; the class stands in vf.shopfinder.model.
 */
public class VfShopFinderAddressServiceModel extends com.brasalio.sellanor.vf.shopfinder.model.VfShopFinderAddressServiceModel {
}
