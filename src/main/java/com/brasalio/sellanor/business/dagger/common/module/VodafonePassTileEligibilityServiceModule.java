/*
 * Provides MvfNilSubscriberDetailsService for injection by calling
 * DaggerMvfNilSubscriberDetailsServiceComponent.create() and returning the service that component
 * exposes.
 */
package com.brasalio.sellanor.business.dagger.common.module;

import com.brasalio.sellanor.business.dagger.mvf.component.home.DaggerMvfNilSubscriberDetailsServiceComponent;
import com.brasalio.sellanor.mvf.home.service.MvfNilSubscriberDetailsService;

import dagger.Provides;

@dagger.Module
public class VodafonePassTileEligibilityServiceModule extends VfTargetModule {

    @Provides
    public MvfNilSubscriberDetailsService providesMvfNilSubscriberDetailsModelObservable() {
        // A component is created per call; this module keeps none between calls.
        return DaggerMvfNilSubscriberDetailsServiceComponent.create().getMvfNilSubscriberDetailsService();
    }
}
