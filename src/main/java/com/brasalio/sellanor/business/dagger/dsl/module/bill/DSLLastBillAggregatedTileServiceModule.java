/*
 * Dagger module that declares nothing itself, so all its bindings come from BaseModule.
 */
package com.brasalio.sellanor.business.dagger.dsl.module.bill;

import com.brasalio.sellanor.business.dagger.core.BaseModule;

import dagger.Module;

@Module
public class DSLLastBillAggregatedTileServiceModule extends BaseModule {

}
