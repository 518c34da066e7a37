package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.common.module.VfAngeboteServiceModule;
import com.brasalio.sellanor.vf.offers.overview.service.VfDefaultOffersService;

import dagger.Component;

@Component(modules = {VfAngeboteServiceModule.class})
public interface VfDefaultOffersServiceComponent {
    VfDefaultOffersService getVfDefaultOffersService();
}
