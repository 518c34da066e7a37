/*
 * Extends the target module's bindings with an Observable<VfCheckBEWPermissionsServiceModel> drawn
 * from a newly created permissions-check component.
 */
package com.brasalio.sellanor.business.dagger.common.module;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfCheckBEWPermissionsServiceComponent;
import com.brasalio.sellanor.vf.bew.model.VfCheckBEWPermissionsServiceModel;

import dagger.Module;
import dagger.Provides;

import io.reactivex.Observable;

@Module
public class VfSuperHeroServiceModule extends VfTargetModule {



    @Provides
    public Observable<VfCheckBEWPermissionsServiceModel> getVfCheckBEWPermissionsServiceModelObservable() {
        // Passes false to getObservable and builds a new component on each call.
        return DaggerVfCheckBEWPermissionsServiceComponent.create().getVfCheckBewPermissionsService().getObservable(false);
    }
}
