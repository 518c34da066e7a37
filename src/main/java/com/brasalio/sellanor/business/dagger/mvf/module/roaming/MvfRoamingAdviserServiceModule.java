/*
 * Dagger module that binds one Observable of MvfRoamingOfferModel, taken from the service of a
 * roaming offer component that is built anew on each provision.
 */
package com.brasalio.sellanor.business.dagger.mvf.module.roaming;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.mvf.component.roaming.DaggerMvfRoamingOfferServiceComponent;
import com.brasalio.sellanor.mvf.roaming.api_model.MvfRoamingOfferModel;

import dagger.Module;
import dagger.Provides;

import io.reactivex.Observable;

@Module
public class MvfRoamingAdviserServiceModule extends BaseModule {

    @Provides
    public Observable<MvfRoamingOfferModel> provideMvfRoamingOfferModel() {
         // Passes true to getObservable, where the hundred-MB module passes false to its services.
         return DaggerMvfRoamingOfferServiceComponent.create().getMvfRoamingOfferService().getObservable(true);
    }

}
