/*
 * Supplies five dependencies to Dagger, three services and two observables, each obtained from its
 * own standalone component. Every provider builds a new component on each call, so the module
 * keeps nothing between requests.
 */
package com.brasalio.sellanor.business.dagger.common.module;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.mcy.component.home.DaggerMcy4GSatisfactionServiceComponent;
import com.brasalio.sellanor.business.dagger.mcy.component.home.DaggerMcyBookedPackagesServiceComponent;
import com.brasalio.sellanor.business.dagger.mcy.component.home.DaggerMcyPontisServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.home.DaggerMvfNilSubscriberDetailsServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.roaming.DaggerMvfRoamingConfigServiceComponent;
import com.brasalio.sellanor.mcy.home.service.Mcy4GSatisfactionService;
import com.brasalio.sellanor.mcy.home.service.McyBookedPackagesService;
import com.brasalio.sellanor.mcy.home.service.McyPontisService;
import com.brasalio.sellanor.mvf.home.api_model.MvfNilSubscriberDetailsModel;
import com.brasalio.sellanor.mvf.roaming.model.MvfRoamingConfigServiceModel;

import dagger.Module;
import dagger.Provides;

import io.reactivex.Observable;

@Module
public class VfVOVServiceModule extends BaseModule {

    @Provides
    public McyPontisService providesMcyPersonalOfffersService() {
        // Returns whatever the Pontis component's getMcyPersonalOffersService yields, typed as
        // McyPontisService.
        return DaggerMcyPontisServiceComponent.create().getMcyPersonalOffersService();
    }
    @Provides
    public Mcy4GSatisfactionService providesMcy4GSatisfactionServiceService() {
        return DaggerMcy4GSatisfactionServiceComponent.create().getMcy4GSatisfactionService();
    }

    @Provides
    public McyBookedPackagesService providesMcyBookedPackageService() {
        // Like the other service providers, returns the component's service directly rather than
        // an observable.
        return DaggerMcyBookedPackagesServiceComponent.create().getMcyBookedPackagesService();
    }

    @Provides
    public Observable<MvfRoamingConfigServiceModel> providesMvfRoamingConfigServiceModelObservable() {
        // Requests the roaming config stream with true, while the nil-subscriber provider below
        // passes false; the flag goes straight to getObservable.
        return DaggerMvfRoamingConfigServiceComponent.create().getMvfRoamingConfigService().getObservable(true);
    }


    @Provides
    public Observable<MvfNilSubscriberDetailsModel> providesMvfQuickCheckModelObservable() {
        // Follows the same pattern with false; Dagger keys this binding by its return type
        // Observable<MvfNilSubscriberDetailsModel>, not by the method name.
        return DaggerMvfNilSubscriberDetailsServiceComponent.create().getMvfNilSubscriberDetailsService().getObservable(false);
    }
}
