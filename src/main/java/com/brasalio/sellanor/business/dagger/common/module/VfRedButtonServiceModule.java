/*
 * Dagger module holding a Bundle of parameters and offering two Observables, one of
 * VfTargetCampaign from the target red-button service and one of VfLocationServiceModel from the
 * location service. Each provider builds its own component on demand and returns that service's
 * Observable.
 */
package com.brasalio.sellanor.business.dagger.common.module;

import android.os.Bundle;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfLocationServiceComponent;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfTargetRedButtonServiceComponent;
import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.utils.location.VfLocationServiceModel;
import com.brasalio.sellanor.business.model.service.common.target.VfTargetCampaign;
import com.brasalio.sellanor.business.service.common.chat_red_button.VfTargetRedButtonService;
import com.brasalio.sellanor.business.service.common.location.VfLocationService;

import dagger.Provides;

import io.reactivex.Observable;

@dagger.Module
public class VfRedButtonServiceModule extends BaseModule {
    /**
     * Package-private and not final; within this class it is set only by the constructor.
     */
    Bundle params;

    public VfRedButtonServiceModule(Bundle params) {
        // Stored as given, with no null check.
        this.params = params;
    }

    @Provides
    public Observable<VfTargetCampaign> providesTargetChatTeaserServiceComponent() {
        // A new component per call, just as in the location provider below.
        VfTargetRedButtonService targetRedButtonService = DaggerVfTargetRedButtonServiceComponent.create().getTargetRedButtonService();
        return targetRedButtonService.getObservable();
    }

    @Provides
    public Observable<VfLocationServiceModel> providesLocationServiceObservable() {
        VfLocationService locationService = DaggerVfLocationServiceComponent.create().getVfLocationService();
        return locationService.getObservable();
    }

}
