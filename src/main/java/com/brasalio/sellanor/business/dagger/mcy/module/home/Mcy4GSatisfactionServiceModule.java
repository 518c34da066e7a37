/*
 * Binds the tariff-extras service by creating a new tariff-extras component on each call and
 * returning its service, as the consumption modules do.
 */
package com.brasalio.sellanor.business.dagger.mcy.module.home;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.mcy.component.tarif.DaggerMcyTariffExtrasServiceComponent;
import com.brasalio.sellanor.mcy.home.service.McyTariffExtrasService;

import dagger.Provides;

@dagger.Module
public class Mcy4GSatisfactionServiceModule extends BaseModule {

    @Provides
    public McyTariffExtrasService provMcyTariffExtrasService(){
        return DaggerMcyTariffExtrasServiceComponent.create().getMcyTariffExtrasService();
    }
}
