/*
 * Dagger module for roaming details that supplies two Observables, one for roaming offers and one
 * for the roaming configuration of the country passed to its constructor, which travels in a
 * one-entry parameter map.
 */
package com.brasalio.sellanor.business.dagger.mvf.module.roaming;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.mvf.component.roaming.DaggerMvfRoamingConfigServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.roaming.DaggerMvfRoamingOfferServiceComponent;
import com.brasalio.sellanor.mvf.roaming.api_model.MvfRoamingOfferModel;
import com.brasalio.sellanor.mvf.roaming.model.MvfRoamingConfigServiceModel;

import dagger.Module;
import dagger.Provides;

import io.reactivex.Observable;

import java.util.HashMap;

@Module
public class MvfRoamingDetailsServiceModule extends BaseModule {
    /**
     * Set once by the constructor and read on every configuration provision.
     */
    private String countryName;

    public MvfRoamingDetailsServiceModule(String countryName) {
        this.countryName = countryName;
    }

    @Provides
    public Observable<MvfRoamingOfferModel> provideMvfRoamingOfferModel() {
         return DaggerMvfRoamingOfferServiceComponent.create().getMvfRoamingOfferService().getObservable(true);
    }

    @Provides
    public Observable<MvfRoamingConfigServiceModel> provideMvfRoamingConfigServiceModel() {
        // A new map is built on each call, so no two provisions share one; if countryName is null,
        // the map holds a null value, which HashMap allows.
        HashMap<String, String> params = new HashMap<>();
        params.put("keyCountry", countryName);
        return DaggerMvfRoamingConfigServiceComponent.create().getMvfRoamingConfigService().getObservable(params);
    }

}
