/*
 * Dagger module that supplies three dependencies: a tariff extras service, a bookable tariff
 * extras service and an observable of the subscriber model. Each provider calls create() on a
 * separate component and takes one object from it. Because no provider has a scope annotation, a
 * new component is built on every injection request. Any reuse of the returned objects is up to
 * those components.
 */
package com.brasalio.sellanor.business.dagger.mcy.module.hundred_mb_offer;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.mcy.component.home.DaggerMcySubscriberServiceComponent;
import com.brasalio.sellanor.business.dagger.mcy.component.tarif.DaggerMcyBookableTariffExtrasServiceComponent;
import com.brasalio.sellanor.business.model.api.mcy.subscriber.McySubscriberModel;
import com.brasalio.sellanor.business.dagger.mcy.component.tarif.DaggerMcyTariffExtrasServiceComponent;
import com.brasalio.sellanor.mcy.home.service.McyTariffExtrasService;
import com.brasalio.sellanor.mcy.tariff.service.McyBookableTariffExtrasService;

import dagger.Module;
import dagger.Provides;

import io.reactivex.Observable;

@Module
public class McyHundredMBEnablingServiceModule extends BaseModule
{

    @Provides
    public McyTariffExtrasService provMcyTariffExtrasService()
    {
        return DaggerMcyTariffExtrasServiceComponent.create().getMcyTariffExtrasService();
    }

    @Provides
    public McyBookableTariffExtrasService proMcyBookableTariffExtrasService()
    {
        return DaggerMcyBookableTariffExtrasServiceComponent.create().getMcyBookableTariffExtrasService();
    }

    @Provides
    public Observable<McySubscriberModel> providesSubscriberModel()
    {
        // The observable comes from the home service of a new subscriber component, with
        // getObservable called with true. McyTarifModule calls its booked-packages service with
        // false.
        return DaggerMcySubscriberServiceComponent.create().getMcyHomeService().getObservable(true);
    }

}
