/*
 * Empty Dagger module that adds no bindings beyond those inherited from BaseModule.
 */
package com.brasalio.sellanor.business.dagger.tiles.module.dsl_landline_number_tile;

import com.brasalio.sellanor.business.dagger.core.BaseModule;

import dagger.Module;

@Module
public class DslLandLineServiceModule extends BaseModule {

}
