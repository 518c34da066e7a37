/*
 * Supplies an Observable<MvfIndexModel> for injection by building a new
 * DaggerMvfIndexServiceComponent and asking its index service for an observable, with the flag set
 * to true.
 */
package com.brasalio.sellanor.business.dagger.mvf.module.customer_data;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.mvf.component.home.DaggerMvfIndexServiceComponent;
import com.brasalio.sellanor.mvf.home.api_model.MvfIndexModel;

import dagger.Provides;

import io.reactivex.Observable;

@dagger.Module
public class MvfCustomerDataServiceModule extends BaseModule {

    @Provides
    public Observable<MvfIndexModel> providesMvfIndexModelObservable() {
        return DaggerMvfIndexServiceComponent.create().getMvfIndexService().getObservable(true);
    }
}
