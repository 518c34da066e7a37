/*
 * Dagger module that provides an Observable of MvfTariffModel. It builds a new
 * MvfTariffServiceComponent and asks that component's tariff service for the observable.
 */
package com.brasalio.sellanor.business.dagger.mvf.module.tariff.contract;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.mvf.component.tariff.DaggerMvfTariffServiceComponent;
import com.brasalio.sellanor.mvf.tariff.api_model.tariff.MvfTariffModel;

import dagger.Provides;

import io.reactivex.Observable;

@dagger.Module
public class MvfContractModule extends BaseModule {

    @Provides
    public Observable<MvfTariffModel> providesMvfTariffModelObservable() {
        // A new component is created each time this provider runs, and getObservable is called
        // with true.
        return DaggerMvfTariffServiceComponent.create().getMvfTariffService().getObservable(true);
    }
}
