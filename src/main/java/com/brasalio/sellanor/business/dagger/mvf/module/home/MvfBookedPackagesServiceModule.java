/*
 * Despite the class name, provides an Observable<MvfHomeModel>. It gets it from the quick-check
 * service of a new DaggerMvfQuickCheckServiceComponent, with the flag set to true.
 */
package com.brasalio.sellanor.business.dagger.mvf.module.home;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.mvf.component.home.DaggerMvfQuickCheckServiceComponent;
import com.brasalio.sellanor.mvf.home.api_model.MvfHomeModel;

import dagger.Provides;

import io.reactivex.Observable;

@dagger.Module
public class MvfBookedPackagesServiceModule extends BaseModule {

    @Provides
    public Observable<MvfHomeModel> providesMvfQuickCheckModelObservable() {
        return DaggerMvfQuickCheckServiceComponent.create().getMvfQuickCheckService().getObservable(true);
    }
}
