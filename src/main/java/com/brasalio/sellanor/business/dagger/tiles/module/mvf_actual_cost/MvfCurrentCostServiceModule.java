/*
 * Empty Dagger module that adds no bindings beyond those inherited from BaseModule.
 */
package com.brasalio.sellanor.business.dagger.tiles.module.mvf_actual_cost;

import com.brasalio.sellanor.business.dagger.core.BaseModule;

import dagger.Module;

@Module
public class MvfCurrentCostServiceModule extends BaseModule {

}
