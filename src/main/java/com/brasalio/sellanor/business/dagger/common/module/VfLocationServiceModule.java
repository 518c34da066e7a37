/*
 * Provides an Observable of VfLocationServiceModel taken from a freshly created location service
 * component, requesting it with the argument true.
 */
package com.brasalio.sellanor.business.dagger.common.module;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfLocationServiceComponent;
import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.utils.location.VfLocationServiceModel;

import dagger.Provides;

import io.reactivex.Observable;

@dagger.Module
public class VfLocationServiceModule extends BaseModule {
    @Provides
    public Observable<VfLocationServiceModel> provideResetObservable() {
        // A new component is created per call, so each injection asks its own component for the
        // observable.
        return DaggerVfLocationServiceComponent.create().getVfLocationService().getObservable(true);
    }
}
