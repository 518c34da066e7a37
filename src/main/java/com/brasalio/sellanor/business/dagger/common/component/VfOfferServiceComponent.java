package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.common.module.VfOfferServiceModule;
import com.brasalio.sellanor.vf.offers.overview.service.VfOfferService;

import dagger.Component;

@Component(modules = {VfOfferServiceModule.class})
public interface VfOfferServiceComponent {
    VfOfferService getOfferService();
}
