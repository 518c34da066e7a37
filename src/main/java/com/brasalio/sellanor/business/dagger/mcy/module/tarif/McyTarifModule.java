/*
 * Dagger module that provides an observable of booked packages data. On each request it creates a
 * new booked-packages service component and asks it for the observable.
 */
package com.brasalio.sellanor.business.dagger.mcy.module.tarif;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.mcy.component.home.DaggerMcyBookedPackagesServiceComponent;
import com.brasalio.sellanor.mcy.home.model.McyBookedPackagesServiceModel;

import dagger.Module;
import dagger.Provides;

import io.reactivex.Observable;

@Module
public class McyTarifModule extends BaseModule
{

    @Provides
    public Observable<McyBookedPackagesServiceModel> providesMcyBookedPackagesServiceModel()
    {
        // Calls getObservable with false, whereas the subscriber observable in
        // McyHundredMBEnablingServiceModule uses true.
        return DaggerMcyBookedPackagesServiceComponent.create().getMcyBookedPackagesService()
                .getObservable(false);
    }

}
