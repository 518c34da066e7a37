/*
 * Dagger module that supplies an Observable of VfLocationServiceModel from the location service of
 * a new VfLocationServiceComponent each time it is asked, passing true to getObservable.
 */
package com.brasalio.sellanor.business.dagger.mvf.module.roaming;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfLocationServiceComponent;
import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.utils.location.VfLocationServiceModel;

import dagger.Module;
import dagger.Provides;

import io.reactivex.Observable;

@Module
public class MvfRoamingConfigServiceModule extends BaseModule {

    @Provides
    public Observable<VfLocationServiceModel> providesLocationService() {
         return DaggerVfLocationServiceComponent.create().getVfLocationService().getObservable(true);
    }

}
