/*
 * A Dagger module that adds no provider methods of its own to those of BaseModule.
 */
package com.brasalio.sellanor.business.dagger.mvf.module.tariff;

import com.brasalio.sellanor.business.dagger.core.BaseModule;

import dagger.Module;

@Module
public class MvfTariffExtrasAdjustmentServiceModule extends BaseModule {
}
