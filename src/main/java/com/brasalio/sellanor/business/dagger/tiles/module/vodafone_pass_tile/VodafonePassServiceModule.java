/*
 * Empty Dagger module that adds no bindings beyond those inherited from BaseModule.
 */
package com.brasalio.sellanor.business.dagger.tiles.module.vodafone_pass_tile;

import com.brasalio.sellanor.business.dagger.core.BaseModule;

import dagger.Module;

@Module
public class VodafonePassServiceModule extends BaseModule {

}
