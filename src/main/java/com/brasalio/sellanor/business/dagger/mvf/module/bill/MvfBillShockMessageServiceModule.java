/*
 * Dagger module that binds the bill shock message Observable under the name
 * billShockMessageObservable; each provision builds a new bill shock message component and returns
 * its service's observable.
 */
package com.brasalio.sellanor.business.dagger.mvf.module.bill;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.mvf.component.bill.DaggerMvfBillShockMessageServiceComponent;
import com.brasalio.sellanor.mvf.bill.api_model.shock.MvfBillShockModel;

import dagger.Provides;

import io.reactivex.Observable;

import javax.inject.Named;

/**
 * Module to provide the observable of the bill shock message service
 */
@dagger.Module
public class MvfBillShockMessageServiceModule extends BaseModule {

    /**
     * The qualifier has to match at each injection site. MvfBillShockServiceModule binds the same
     * name and type, so a single component can install only one of the two modules.
     */
    @Provides
    @Named("billShockMessageObservable")
    public Observable<MvfBillShockModel> providesBillShockMessageObservable() {
        return DaggerMvfBillShockMessageServiceComponent.create().getMvfBillShockMessageService().getObservable();
    }
}
