/*
 * Dagger module adding no bindings beyond those inherited from VfTargetModule.
 */
package com.brasalio.sellanor.business.dagger.common.module;

@dagger.Module
public class VfBeaconServiceModule extends VfTargetModule {
}
