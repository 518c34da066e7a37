/*
 * Declares a Dagger module with four providers. Each provider builds a new component on every call
 * and returns either that component's service or the Observable from it. The services cover SIM
 * data, a target campaign, Mvf nil subscriber details and the Mcy Pontis service. No component or
 * result is kept between calls, so each injection starts from a fresh component.
 */
package com.brasalio.sellanor.business.dagger.common.module;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfOfferServiceComponent;
import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.esim.component.DaggerSIMsDataServiceComponent;
import com.brasalio.sellanor.business.dagger.mcy.component.home.DaggerMcyPontisServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.home.DaggerMvfNilSubscriberDetailsServiceComponent;
import com.brasalio.sellanor.mcy.home.service.McyPontisService;
import com.brasalio.sellanor.mvf.home.api_model.MvfNilSubscriberDetailsModel;
import com.brasalio.sellanor.utils.constants.TargetConstants;
import com.brasalio.sellanor.vf.eSIM.service_model.SIMServiceModel;
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;

import dagger.Provides;

import io.reactivex.Observable;

import java.util.LinkedList;

@dagger.Module
public class VfBadgeAggregatedModule extends BaseModule {

    @Provides
    public Observable<LinkedList<SIMServiceModel>> siMsDataService() {
        return DaggerSIMsDataServiceComponent.create().getSIMsDataService().getObservable();
    }

    @Provides
    public Observable<VfTargetCampaign> vfTargetCampaignObservable() {
        // Asks the offer service for the campaign under
        // TargetConstants.VF_KEY_MBOX_MVF_NEW_CONTRACT_VVL, with true as the second argument.
        return DaggerVfOfferServiceComponent.create().getOfferService().getObservable(TargetConstants.VF_KEY_MBOX_MVF_NEW_CONTRACT_VVL, true);
    }

    @Provides
    public Observable<MvfNilSubscriberDetailsModel> mvfNilSubscriberDetailsModelObservable() {
        return DaggerMvfNilSubscriberDetailsServiceComponent.create().getMvfNilSubscriberDetailsService().getObservable();
    }

    @Provides
    public McyPontisService providesMcyPersonalOfffersService() {
        // This provider returns the service object itself rather than an Observable, unlike the
        // other three.
        return DaggerMcyPontisServiceComponent.create().getMcyPersonalOffersService();
    }

}
