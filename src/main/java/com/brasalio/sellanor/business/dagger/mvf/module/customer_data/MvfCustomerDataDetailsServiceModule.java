/*
 * Supplies an RxJava Observable of MvfCustomerDataModel to Dagger injection by building a
 * DaggerMvfCustomerDataServiceComponent and returning the observable from its customer data
 * service.
 */
package com.brasalio.sellanor.business.dagger.mvf.module.customer_data;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.mvf.component.customer_data.DaggerMvfCustomerDataServiceComponent;
import com.brasalio.sellanor.mvf.customer_data.api_model.MvfCustomerDataModel;

import dagger.Provides;

import io.reactivex.Observable;

@dagger.Module
public class MvfCustomerDataDetailsServiceModule extends BaseModule {

    @Provides
    public Observable<MvfCustomerDataModel> providesCustomerDataModelObservable() {
        // A new component is built on every call, and nothing here caches it or the observable it
        // returns.
        return DaggerMvfCustomerDataServiceComponent.create().getMvfCustomerDataService().getObservable();
    }
}
