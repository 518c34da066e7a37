/*
 * A Dagger module with an empty body that only inherits from BaseModule.
 */
package com.brasalio.sellanor.business.dagger.mvf.module.tariff;

import com.brasalio.sellanor.business.dagger.core.BaseModule;

import dagger.Module;

@Module
public class MvfEnjoyMoreTarifOptionServiceModule extends BaseModule {

}
