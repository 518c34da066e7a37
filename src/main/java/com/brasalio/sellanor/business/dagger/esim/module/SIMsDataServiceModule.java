/*
 * Provides two SIM observables, each taken from a newly created component at provision time. One
 * carries the list of SIM service models and the other the single model from the PUK service. Both
 * are requested with argument true.
 */
package com.brasalio.sellanor.business.dagger.esim.module;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.esim.component.DaggerSIMPukServiceComponent;
import com.brasalio.sellanor.business.dagger.esim.component.DaggerSIMsDataServiceComponent;
import com.brasalio.sellanor.vf.eSIM.service_model.SIMServiceModel;

import dagger.Provides;

import io.reactivex.Observable;

import java.util.LinkedList;

@dagger.Module
public class SIMsDataServiceModule extends BaseModule {

    @Provides
    public Observable<LinkedList<SIMServiceModel>> providesSIMsDataServiceModel()
    {
        // Yields the Observable itself rather than the list, so consumers receive data only by
        // subscribing.
        return DaggerSIMsDataServiceComponent.create().getSIMsDataService().getObservable(true);
    }

    @Provides
    public Observable<SIMServiceModel> providesPhysicalSimPuckServiceModel() {
        return DaggerSIMPukServiceComponent.create().getSIMPuckService().getObservable(true);
    }

}
