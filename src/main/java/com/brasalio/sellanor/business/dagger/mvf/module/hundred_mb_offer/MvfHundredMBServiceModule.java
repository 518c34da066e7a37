/*
 * Dagger module that exposes two RxJava Observables, one of MvfNilSubscriberDetailsModel and one
 * of PostpaidUserConsumptionModel, each taken from the service of its own Dagger component.
 */
package com.brasalio.sellanor.business.dagger.mvf.module.hundred_mb_offer;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.mvf.component.consumption.DaggerMvfUserConsumptionServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.home.DaggerMvfNilSubscriberDetailsServiceComponent;
import com.brasalio.sellanor.mvf.home.api_model.MvfNilSubscriberDetailsModel;
import com.brasalio.sellanor.mvf.home.api_model.mva10.PostpaidUserConsumptionModel;

import dagger.Module;
import dagger.Provides;

import io.reactivex.Observable;

@Module
public class MvfHundredMBServiceModule extends BaseModule {

    @Provides
    public Observable<MvfNilSubscriberDetailsModel> mvfNilSubscriberDetailsModelObservable() {
        // Each call builds a new component through create() and asks its service for an
        // Observable, passing false; nothing is cached here, so every provision starts from a
        // fresh component.
        return DaggerMvfNilSubscriberDetailsServiceComponent.create().getMvfNilSubscriberDetailsService().getObservable(false);
    }

    @Provides
    public Observable<PostpaidUserConsumptionModel> mvfPostpaidUserConsumptionModelObservable() {
        return DaggerMvfUserConsumptionServiceComponent.create().getMvfUserConsumptionService().getObservable(false);
    }
}
