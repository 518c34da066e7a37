/*
 * Loads the data for a DSL last-bill tile by requesting billed usage and the tariff plan for one
 * user id, then merging both replies into a single DSLBillModel. startService runs the superclass
 * start first. Then, only when a key is given, it builds both request services through their
 * Dagger components, registers them as children and zips their observables. A subscriber bound to
 * this service passes the merged model on to onSuccess.
 */
package com.brasalio.sellanor.vf.tiles.dsl_last_bill_tile.service;

import androidx.annotation.Nullable;

import com.brasalio.sellanor.business.dagger.dsl.component.bill.DaggerDSLBilledUsageServiceComponent;
import com.brasalio.sellanor.business.dagger.dsl.component.bill.DaggerDSLTariffPlanServiceComponent;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.dsl.bill.model.DSLBillModel;
import com.brasalio.sellanor.dsl.home.model.BilledUsageGetAPIModel;
import com.brasalio.sellanor.dsl.home.model.DSLTariffPlanGetAPIModel;

import io.reactivex.Observable;

import javax.inject.Inject;

public class DslLastBillAggregatedTileService extends NilBaseService<DSLBillModel> {

    @Inject
    public DslLastBillAggregatedTileService() {
    }


    @Override
    public void startService(@Nullable Object key, boolean forceLoadOnly) {
        super.startService(key, forceLoadOnly);

        // A null key skips all loading, so the call does only what the superclass start did.
        if (key != null) {
            inHomeFlow = true;
            // The key must be a String user id; any other type throws ClassCastException here.
            String userId = (String) key;

            BaseService getBilledUsage = DaggerDSLBilledUsageServiceComponent
                    .create()
                    .getDSLBilledUsageGetService();

            BaseService getTariffPlan = DaggerDSLTariffPlanServiceComponent
                    .create()
                    .getDSLTariffPlanServiceComponent();

            Observable<BilledUsageGetAPIModel> billedUsageObservable = getBilledUsage.getObservable(userId);
            Observable<DSLTariffPlanGetAPIModel> tariffPlanObservable = getTariffPlan.getObservable(userId);

            // Only onNext is overridden, forwarding the merged model to this service's onSuccess;
            // errors and completion go through BaseServiceSubscriber's own handling.
            BaseServiceSubscriber<DSLBillModel> subscriber = new BaseServiceSubscriber<DSLBillModel>(this) {
                @Override
                public void onNext(DSLBillModel dslBillModel) {
                    DslLastBillAggregatedTileService.this.onSuccess(dslBillModel);
                }
            };

            addChild(getBilledUsage);
            addChild(getTariffPlan);

            // A failed tariff plan request still yields a bill model; a failed billed usage request fails the zip
            Observable.zip(
                    billedUsageObservable,
                    tariffPlanObservable.onErrorReturn(this::handleTariffPlanFailure),
                    this::createDSLBillModel
            ).subscribe(subscriber);

        }
    }

    private BilledUsageGetAPIModel handleBilledUsageFailure(Throwable error) {
        return new BilledUsageGetAPIModel(null);
    }

    /**
     * Zip combiner: pairs one billed usage reply with one tariff plan reply, which may be the
     * fallback from handleTariffPlanFailure.
     */
    private DSLBillModel createDSLBillModel(BilledUsageGetAPIModel billedUsageModel, DSLTariffPlanGetAPIModel planModel) {
        DSLBillModel model = new DSLBillModel();
        model.setBilledUsageGetAPIModel(billedUsageModel);
        model.setDslTariffPlanGetAPIModel(planModel);
        return model;
    }

    /**
     * Fallback for a failed tariff plan request: a new plan model with its authorization error set
     * to null; the Throwable is dropped.
     */
    private DSLTariffPlanGetAPIModel handleTariffPlanFailure(Throwable error) {
        DSLTariffPlanGetAPIModel tariffModel = new DSLTariffPlanGetAPIModel();
        tariffModel.setAuthorizationError(null);
        return tariffModel;
    }


}
