/*
 * Dagger module that provides an Observable of MvfTariffNewModel. It creates an
 * MvfTariffNewServiceComponent and requests the observable from that component's
 * MvfTariffNewService.
 */
package com.brasalio.sellanor.business.dagger.mvf.module.tariff.contract;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.mvf.component.tariff.DaggerMvfTariffNewServiceComponent;
import com.brasalio.sellanor.mvf.tariff.api_model.tariff_new.MvfTariffNewModel;

import dagger.Provides;

import io.reactivex.Observable;

@dagger.Module
public class MvfContractNewModule extends BaseModule {

    @Provides
    public Observable<MvfTariffNewModel> providesMcyBookedPackagesServiceModel() {
        // Each provision builds a fresh component and calls getObservable with true.
        return DaggerMvfTariffNewServiceComponent.create().getMvfTariffNewService().getObservable(true);
    }
}
