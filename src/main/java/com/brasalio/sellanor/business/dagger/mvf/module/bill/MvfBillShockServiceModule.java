/*
 * Dagger module that supplies the three observables a bill shock check needs: bill details for the
 * current and previous dates, told apart by @Named qualifiers, and the bill shock message. Both
 * dates are fixed at construction and passed unchanged to the bill index service. Each provides
 * method builds its own component, so the current and previous observables come from separate
 * service instances. Consumers must inject with the exact qualifier names, because the two
 * bill-detail bindings share a type.
 */
package com.brasalio.sellanor.business.dagger.mvf.module.bill;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.mvf.component.bill.DaggerMvfBillIndexServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.bill.DaggerMvfBillShockMessageServiceComponent;
import com.brasalio.sellanor.mvf.bill.api_model.shock.MvfBillShockModel;
import com.brasalio.sellanor.mvf.bill.model.database.MvfBillDetailsDbModel;

import dagger.Provides;

import io.reactivex.Observable;

import javax.inject.Named;

/**
 * Module to provide all service/observable needed for Bill Shock
 */
@dagger.Module
public class MvfBillShockServiceModule extends BaseModule {
    /**
     * Date strings formatted by the caller; nothing here checks them or checks that the previous
     * date comes before the current one.
     */
    private String currentFormattedDate;
    private String prevFormattedDate;

    public MvfBillShockServiceModule(String currentFormattedDate, String prevFormattedDate) {
        this.currentFormattedDate = currentFormattedDate;
        this.prevFormattedDate = prevFormattedDate;
    }

    /**
     * Without the qualifier this binding would clash with providesPrevBillObservable, which
     * returns the same type.
     */
    @Provides
    @Named("currentBillObservable")
    public Observable<MvfBillDetailsDbModel> providesCurrentBillObservable() {
        return DaggerMvfBillIndexServiceComponent.create().getMvfBillIndexService().getObservable(currentFormattedDate);
    }

    @Provides
    @Named("prevBillObservable")
    public Observable<MvfBillDetailsDbModel> providesPrevBillObservable() {
        // Same path as the current bill; only the date string differs.
        return DaggerMvfBillIndexServiceComponent.create().getMvfBillIndexService().getObservable(prevFormattedDate);
    }

    @Provides
    @Named("billShockMessageObservable")
    public Observable<MvfBillShockModel> providesBillShockMessageObservable() {
        // The same binding that MvfBillShockMessageServiceModule offers, so a component using this
        // module gets the message observable without installing that one.
        return DaggerMvfBillShockMessageServiceComponent.create().getMvfBillShockMessageService().getObservable();
    }
}
