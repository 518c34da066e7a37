/*
 * A Dagger module that adds no provider methods of its own to those of VfTargetModule.
 */
package com.brasalio.sellanor.business.dagger.mvf.module.tariff;

import com.brasalio.sellanor.business.dagger.common.module.VfTargetModule;

import dagger.Module;

@Module
public class MvfTariffOfferServiceModule extends VfTargetModule {
}
