/*
 * Declares a Dagger module that adds nothing beyond what VfTargetModule provides.
 */
package com.brasalio.sellanor.business.dagger.common.module;

@dagger.Module
public class VfGigaLiveServiceModule extends VfTargetModule {

}
