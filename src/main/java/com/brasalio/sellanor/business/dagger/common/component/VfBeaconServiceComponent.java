/*
 * Singleton-scoped Dagger component whose provision method, also marked Singleton, supplies
 * VfBeaconsService, with VfBeaconServiceModule declared as a dependency.
 */
package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.common.module.VfBeaconServiceModule;
import com.brasalio.sellanor.business.service.common.ibeacons.VfBeaconsService;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(dependencies = {VfBeaconServiceModule.class})
public interface VfBeaconServiceComponent {
    @Singleton
    VfBeaconsService getVfBeaconService();
}
