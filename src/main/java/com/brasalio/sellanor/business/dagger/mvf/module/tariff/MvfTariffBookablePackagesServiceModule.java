/*
 * Provides tariff and target-campaign observables for the bookable-packages graph. Whoever
 * constructs the module chooses the cache flag used for the tariff request, and each provider
 * creates a new service component on every call.
 */
package com.brasalio.sellanor.business.dagger.mvf.module.tariff;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.mvf.component.tariff.DaggerMvfTariffOfferServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.tariff.DaggerMvfTariffServiceComponent;
import com.brasalio.sellanor.mvf.tariff.api_model.tariff.MvfTariffModel;
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;

import dagger.Module;
import dagger.Provides;

import io.reactivex.Observable;

@Module
public class MvfTariffBookablePackagesServiceModule extends BaseModule {

    /**
     * Fixed at construction and passed unchanged to the tariff service's getObservable on every
     * provision.
     */
    boolean getCache;
    public MvfTariffBookablePackagesServiceModule(boolean getCache) {
        super();
        this.getCache = getCache;
    }


    @Provides
    public Observable<MvfTariffModel> providesMvfTariffModelObservable(){
        return DaggerMvfTariffServiceComponent.create().getMvfTariffService().getObservable(getCache);
    }

    @Provides
    public Observable<VfTargetCampaign> providesVfTargetCampaignModelObservable(){
        // The campaign request always passes false, whatever getCache holds.
        return DaggerMvfTariffOfferServiceComponent.create().getTariffOfferService().getObservable(false);
    }

}
