/*
 * Module that provides the user-segmentation value as Observable<Integer>. It builds a separate
 * segmentation component and returns that component's service observable.
 */
package com.brasalio.sellanor.business.dagger.common.module;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVFIxneBexUserSegmentationServiceComponent;
import com.brasalio.sellanor.business.dagger.core.BaseModule;

import dagger.Provides;

import io.reactivex.Observable;

@dagger.Module
public class VFIxneBexUserSegmentationModule extends BaseModule {

    @Provides
    public Observable<Integer> providesABTestingSegmentationServiceModelObservable() {
        // A new component is created on every provide call, so separate injections do not share a
        // component or a service object.
        return DaggerVFIxneBexUserSegmentationServiceComponent.create()
                .getVfIxneBexUserSegmentationService()
                .getObservable();
    }
}
