/*
 * Dagger module that supplies an Observable of MvfRoamingConfigServiceModel by passing a
 * caller-supplied parameter map to the configuration service of a freshly created component on
 * each call.
 */
package com.brasalio.sellanor.business.dagger.mvf.module.roaming;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.mvf.component.roaming.DaggerMvfRoamingConfigServiceComponent;
import com.brasalio.sellanor.mvf.roaming.model.MvfRoamingConfigServiceModel;

import dagger.Module;
import dagger.Provides;

import io.reactivex.Observable;

import java.util.HashMap;

@Module
public class MvfRoamingNotifierServiceModule extends BaseModule {

    private HashMap<String, String> params = new HashMap<>();

    /**
     * Keeps a reference to the caller's map rather than a copy, so changes the caller makes later
     * show up in later provisions.
     */
    public MvfRoamingNotifierServiceModule(HashMap<String, String> params) {
        this.params = params;
    }

    @Provides
    public Observable<MvfRoamingConfigServiceModel> providesMvfRoamingConfigService() {
         return DaggerMvfRoamingConfigServiceComponent.create().getMvfRoamingConfigService().getObservable(params);
    }

}
