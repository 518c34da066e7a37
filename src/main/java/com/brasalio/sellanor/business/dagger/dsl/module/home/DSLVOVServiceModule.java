/*
 * Dagger module that declares nothing itself, so it offers only what VfVOVServiceModule provides.
 */
package com.brasalio.sellanor.business.dagger.dsl.module.home;

import com.brasalio.sellanor.business.dagger.common.module.VfVOVServiceModule;

import dagger.Module;

@Module
public class DSLVOVServiceModule extends VfVOVServiceModule {

}
