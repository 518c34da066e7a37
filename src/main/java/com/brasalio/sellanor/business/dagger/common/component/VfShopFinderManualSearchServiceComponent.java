package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.common.module.VfShopfinderManualSearchServiceModule;
import com.brasalio.sellanor.vf.shopfinder.service.VfShopFinderManualSearchService;

import dagger.Component;

@Component(modules = {VfShopfinderManualSearchServiceModule.class})
public interface VfShopFinderManualSearchServiceComponent {
    VfShopFinderManualSearchService getShopFinderManualSearchService();
}
