/*
 * Supplies the MNP validation graph with three bindings on top of BaseModule's. They are the SIMs
 * data service, the tariff extras adjustment service and an Observable of subscriber details. Each
 * is obtained by creating another generated component at the moment of provision, so every request
 * builds a new component.
 */
package com.brasalio.sellanor.business.dagger.esim.module;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.esim.component.DaggerSIMsDataServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.home.DaggerMvfNilSubscriberDetailsServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.tariff.DaggerMvfTariffExtrasAdjustmentServiceComponent;
import com.brasalio.sellanor.mvf.home.api_model.MvfNilSubscriberDetailsModel;
import com.brasalio.sellanor.mvf.tariff.service.enjoy_more.MvfTariffExtrasAdjustmentService;
import com.brasalio.sellanor.vf.eSIM.service.SIMsDataService;

import dagger.Provides;

import io.reactivex.Observable;

@dagger.Module
public class MnpValidationServiceModule extends BaseModule {

    @Provides
    public SIMsDataService providesSIMsDataService() {
        return DaggerSIMsDataServiceComponent.create().getSIMsDataService();
    }

    @Provides
    public MvfTariffExtrasAdjustmentService providesTariffExtrasAdjustmentPostService() {
        return DaggerMvfTariffExtrasAdjustmentServiceComponent.create().getMvfTariffExtrasAdjustmentService();
    }

    @Provides
    public Observable<MvfNilSubscriberDetailsModel> providesSubscriberDetailsService() {
        // The injected value is the Observable returned for argument false, not a loaded model, so
        // consumers must subscribe to get subscriber details.
        return DaggerMvfNilSubscriberDetailsServiceComponent.create().getMvfNilSubscriberDetailsService().getObservable(false);
    }

}
