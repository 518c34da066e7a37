/*
 * Supplies two RxJava observables to the dependency graph, one for quick-check request data and
 * one for tariff data. Each provider creates a fresh service component, takes its service, and
 * asks that service for an observable with the argument true.
 */
package com.brasalio.sellanor.business.dagger.mvf.module.speed_bucket;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.mvf.component.consumption.DaggerMvfQuickCheckRequestServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.tariff.DaggerMvfTariffServiceComponent;
import com.brasalio.sellanor.mvf.home.api_model.MvfQuickCheckRequestModel;
import com.brasalio.sellanor.mvf.tariff.api_model.tariff.MvfTariffModel;

import dagger.Module;
import dagger.Provides;

import io.reactivex.Observable;

@Module
public class MvfSpeedBucketModule extends BaseModule{

    @Provides
    public Observable<MvfQuickCheckRequestModel> providesMvfHomeModel(){
        // A new component is created on each call, and the service is asked with true, while most
        // providers in the tariff modules pass false.
        return DaggerMvfQuickCheckRequestServiceComponent.create().getMvfQuickCheckRequestService().getObservable(true);
    }
    @Provides
    public Observable<MvfTariffModel> providesMvfMyTariffService(){
        return DaggerMvfTariffServiceComponent.create().getMvfTariffService().getObservable(true);
    }

}
