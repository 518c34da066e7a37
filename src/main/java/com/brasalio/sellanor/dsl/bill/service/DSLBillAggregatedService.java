/*
 * Fetches a customer's billed usage, unbilled usage and tariff plan through three child services
 * and combines them into one bill model. startService needs the customer id as a String. Each
 * child is created through its own component, registered with addChild and asked for an
 * observable. The three results are zipped into a DSLBillModel. Failures of the unbilled and
 * tariff calls become placeholder models so the bill still builds, while a billed usage failure
 * goes to the subscriber's error path. The subscriber then turns any recorded authentication error
 * into an error, and otherwise reports success.
 */
package com.brasalio.sellanor.dsl.bill.service;

import androidx.annotation.Nullable;

import com.brasalio.sellanor.business.dagger.dsl.component.bill.DaggerDSLBilledUsageServiceComponent;
import com.brasalio.sellanor.business.dagger.dsl.component.bill.DaggerDSLTariffPlanServiceComponent;
import com.brasalio.sellanor.business.dagger.dsl.component.bill.DaggerDSLUnBilledUsageServiceComponent;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.dsl.bill.model.DSLBillModel;
import com.brasalio.sellanor.dsl.bill.model.DSLUnbilledUsageGetModel;
import com.brasalio.sellanor.dsl.home.model.BilledUsageGetAPIModel;
import com.brasalio.sellanor.dsl.home.model.DSLTariffPlanGetAPIModel;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

public class DSLBillAggregatedService extends NilBaseService<DSLBillModel> {

    @Inject
    public DSLBillAggregatedService() {

    }

    @Override
    public void startService(@Nullable Object object, boolean asyncMode) {
        // The base start runs first, even when object is null; with a null object nothing is
        // fetched.
        super.startService(object, asyncMode);
        if (object != null) {
            // Any argument that is not a String fails here with ClassCastException.
            String customerId = (String) object;

            // A new component is built on every start to obtain each child service.
            BaseService dslBilledUsageGetService = DaggerDSLBilledUsageServiceComponent.create().getDSLBilledUsageGetService();
            BaseService dslUnBilledUsageGetService = DaggerDSLUnBilledUsageServiceComponent.create().getDSLUnBilledUsageGetService();

            BaseService dslTariffPlanGetService = DaggerDSLTariffPlanServiceComponent.create().getDSLTariffPlanServiceComponent();
            addChild(dslTariffPlanGetService);
            addChild(dslUnBilledUsageGetService);
            addChild(dslBilledUsageGetService);

            // All three calls use the same customer id, and zip emits a bill only after each of
            // the three has produced a value.
            Observable dslBilledUsageGetObservable = dslBilledUsageGetService.getObservable(customerId);
            Observable dslUnBilledUsageGetObservable = dslUnBilledUsageGetService.getObservable(customerId);
            Observable dslTariffPlanGetObservable = dslTariffPlanGetService.getObservable(customerId);


            BaseServiceSubscriber<DSLBillModel> subscriber = new BaseServiceSubscriber<DSLBillModel>(this) {
                @Override
                public void onNext(DSLBillModel dslBillModel) {
                    // Unbilled usage is checked before tariff plan, so when both carry an
                    // authentication error only the unbilled one is reported, and success is not
                    // sent in either case.
                    if (dslBillModel != null && dslBillModel.getDslUnbilledUsageGetModel().getAuthorizationError()!=null){
                        super.onError(dslBillModel.getDslUnbilledUsageGetModel().getAuthorizationError());
                    }
                    else if (dslBillModel != null && dslBillModel.getDslTariffPlanGetAPIModel().getAuthorizationError()!=null){
                        super.onError(dslBillModel.getDslTariffPlanGetAPIModel().getAuthorizationError());

                    }
                    else
                        DSLBillAggregatedService.this.onSuccess(dslBillModel);
                }
            };

            // Failures of the unbilled usage and tariff plan calls are turned into models so the zip still emits
            Observable.zip(dslBilledUsageGetObservable,
                    dslUnBilledUsageGetObservable.onErrorReturn((Function<Throwable, DSLUnbilledUsageGetModel>) e -> {return handleUnBilledUsageFailure(e);} ),
                    dslTariffPlanGetObservable.onErrorReturn((Function<Throwable, DSLTariffPlanGetAPIModel>) e -> {return handleTariffPlanFailure(e);}),
                    (io.reactivex.functions.Function3<BilledUsageGetAPIModel, DSLUnbilledUsageGetModel, DSLTariffPlanGetAPIModel, DSLBillModel>)
                    (dslBilledUsageGetModel, dslUnbilledUsageGetModel, dslTariffPlanGetAPIModel) -> {
                        // Example: billed usage succeeds and tariff plan fails with a
                        // non-authentication error, so the tariff slot holds an empty model with a
                        // null error and onNext reports success.
                        return createDSLBillModel(dslBilledUsageGetModel,dslUnbilledUsageGetModel, dslTariffPlanGetAPIModel);
                    }).subscribe(subscriber);



        }
    }

    /**
     * Puts the three results into a fresh bill model without checking or changing them.
     */
    private DSLBillModel createDSLBillModel(BilledUsageGetAPIModel dslBilledUsageGetModel , DSLUnbilledUsageGetModel dslUnBilledUsageGetModel
    , DSLTariffPlanGetAPIModel dslTariffPlanGetModel){

        DSLBillModel dslBillModel = new DSLBillModel();
        dslBillModel.setBilledUsageGetAPIModel(dslBilledUsageGetModel);
        dslBillModel.setDslUnbilledUsageGetModel(dslUnBilledUsageGetModel);
        dslBillModel.setDslTariffPlanGetAPIModel(dslTariffPlanGetModel);

        return dslBillModel;

    }


    /**
     * Serves as the onErrorReturn fallback so zip keeps going. The returned model holds e only
     * when the base class treats it as an authentication error; otherwise its error stays null and
     * the failure is not reported.
     */
    private DSLUnbilledUsageGetModel handleUnBilledUsageFailure(Throwable e) {
        DSLUnbilledUsageGetModel dslUnbilledUsageGetModel = new DSLUnbilledUsageGetModel();
        if(super.isAuthenticationErrorReturn(e)) {
            dslUnbilledUsageGetModel.setAuthorizationError(e);
        }
        else dslUnbilledUsageGetModel.setAuthorizationError(null);
        return dslUnbilledUsageGetModel;
    }

    /**
     * Applies the same rule as the unbilled fallback to the tariff plan call, and onNext reads the
     * error it stores.
     */
    private DSLTariffPlanGetAPIModel handleTariffPlanFailure(Throwable e) {
        DSLTariffPlanGetAPIModel dslTariffPlanGetAPIModel = new DSLTariffPlanGetAPIModel();
        if(super.isAuthenticationErrorReturn(e)) {
            dslTariffPlanGetAPIModel.setAuthorizationError(e);
        }
        else dslTariffPlanGetAPIModel.setAuthorizationError(null);
        return dslTariffPlanGetAPIModel;
    }
}
