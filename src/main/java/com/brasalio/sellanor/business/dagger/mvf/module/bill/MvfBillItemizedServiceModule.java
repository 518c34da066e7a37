/*
 * Dagger module that supplies the bill-details Observable for one date, fixed at construction, by
 * building a bill index service component and asking its service for that date's observable.
 */
package com.brasalio.sellanor.business.dagger.mvf.module.bill;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.mvf.component.bill.DaggerMvfBillIndexServiceComponent;
import com.brasalio.sellanor.mvf.bill.model.database.MvfBillDetailsDbModel;

import dagger.Provides;

import io.reactivex.Observable;

/**
 * Module to provide the bill details observable of the bill index service for a given date
 */
@dagger.Module
public class MvfBillItemizedServiceModule extends BaseModule {
    /**
     * Passed unchanged to getObservable; the module neither parses nor checks this string.
     */
    private String formattedDate;

    public MvfBillItemizedServiceModule(String formattedDate) {
        this.formattedDate = formattedDate;
    }

    @Provides
    public Observable<MvfBillDetailsDbModel> providesMvfBillDetailsDbModel() {
        // Each call creates a new bill index component and service before asking for the
        // observable.
        return DaggerMvfBillIndexServiceComponent.create().getMvfBillIndexService().getObservable(formattedDate);
    }
}
