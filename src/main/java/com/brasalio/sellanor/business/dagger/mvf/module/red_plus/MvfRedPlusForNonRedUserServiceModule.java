/*
 * Dagger module that declares no bindings itself and extends VfTargetModule.
 */
package com.brasalio.sellanor.business.dagger.mvf.module.red_plus;

import com.brasalio.sellanor.business.dagger.common.module.VfTargetModule;

import dagger.Module;

@Module
public class MvfRedPlusForNonRedUserServiceModule extends VfTargetModule {

}
