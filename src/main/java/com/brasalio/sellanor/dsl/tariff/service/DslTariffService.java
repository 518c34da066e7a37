/*
 * Assembles one DslTariffModel for an account by running three child services one after another:
 * customer party, then tariff plan, then subscription. Each step's subscriber stores its result in
 * the shared dslTariffModel field and starts the next step only from onComplete, and the last
 * onComplete passes the filled model to onSuccess. A customer-party failure other than a 401 is
 * recorded as a flag and the chain goes on. A 401 there, or any failure in the later two steps, is
 * reported through onError instead.
 */
package com.brasalio.sellanor.dsl.tariff.service;

import androidx.annotation.Nullable;

import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.dsl.home.model.DSLTariffPlanGetAPIModel;
import com.brasalio.sellanor.dsl.home.service.DslTariffPlanService;
import com.brasalio.sellanor.dsl.tariff.model.DslCustomerPartyModel;
import com.brasalio.sellanor.dsl.tariff.model.DslSubscriptionModel;
import com.brasalio.sellanor.dsl.tariff.model.DslTariffModel;

import javax.inject.Inject;

public class DslTariffService extends NilBaseService<DslTariffModel> {

    @Inject
    DslCustomerPartyService dslCustomerPartyService;

    @Inject
    DslTariffPlanService dslTariffPlanService;

    @Inject
    DslSubscriptionService dslSubscriptionService;

    /**
     * Shared by all three subscribers; replaced on each startService with non-null params, so
     * results and flags from an earlier run do not carry over.
     */
    private DslTariffModel dslTariffModel;

    @Inject
    public DslTariffService() {
        super();
    }

    @Override
    public void startService(@Nullable Object params, boolean isSilentCall) {
        // super.startService runs even for null params, but the chain starts only when params is
        // present; the account string is handed as params to every child.
        super.startService(params, isSilentCall);
        if (params != null) {
            String accountName = (String) params;
            dslTariffModel = new DslTariffModel();
            startCustomerPartyService(accountName);
        }
    }

    private void startCustomerPartyService(String accountName) {
        BaseServiceSubscriber subscriber = new BaseServiceSubscriber<DslCustomerPartyModel>(this) {
            @Override
            public void onNext(DslCustomerPartyModel dslCustomerPartyModel) {
                dslTariffModel.setDslCustomerPartyModel(dslCustomerPartyModel);
            }

            @Override
            public void _onError(Throwable throwable) {
                // Example: a BaseErrorModel with server code "401" reports onError and ends the
                // chain, while code "500", a null code or a Throwable of another type sets
                // dslCustomerPartyFailed and moves on to the tariff plan step.
                boolean isAuthFailed = false;
                if (throwable instanceof BaseErrorModel) {
                    BaseErrorModel baseErrorModel = ((BaseErrorModel) throwable);
                    if (baseErrorModel.getServerErrorCode() != null && baseErrorModel
                            .getServerErrorCode().equals("401")) {
                        isAuthFailed = true;
                        DslTariffService.this.onError(baseErrorModel, null);
                    }
                }
                if (!isAuthFailed) {
                    dslTariffModel.setDslCustomerPartyFailed(true);
                    startTariffPlanGetService(accountName);
                }
            }

            @Override
            public void onComplete() {
                startTariffPlanGetService(accountName);
            }
        };
        // Each child is registered with addChild before its subscriber is attached.
        addChild(dslCustomerPartyService);
        dslCustomerPartyService.subscribePresenterSubscriber(subscriber, accountName, true);
    }

    private void startTariffPlanGetService(String accountName) {
        BaseServiceSubscriber subscriber = new BaseServiceSubscriber<DSLTariffPlanGetAPIModel>(this) {
            @Override
            public void onNext(DSLTariffPlanGetAPIModel tariffGetAPIModel) {
                dslTariffModel.setDslTariffPlanGetAPIModel(tariffGetAPIModel);
            }

            @Override
            public void _onError(Throwable throwable) {
                // The tariff plan step has no fallback: the flag is set and the error is passed
                // on, and the subscription step is never started from here.
                dslTariffModel.setTariffPlanGetFailed(true);
                DslTariffService.this.onError((BaseErrorModel) throwable, null);
            }

            @Override
            public void onComplete() {
                startSubscriptionService(accountName);
            }
        };
        addChild(dslTariffPlanService);
        dslTariffPlanService.subscribePresenterSubscriber(subscriber, accountName, true);
    }

    private void startSubscriptionService(String accountName) {
        BaseServiceSubscriber subscriber = new BaseServiceSubscriber<DslSubscriptionModel>(this) {
            @Override
            public void onNext(DslSubscriptionModel dslSubscriptionModel) {
                dslTariffModel.setDslSubscriptionModel(dslSubscriptionModel);
            }

            @Override
            public void _onError(Throwable throwable) {
                dslTariffModel.setDslSubscriptionFailed(true);
                DslTariffService.this.onError((BaseErrorModel) throwable, null);
            }

            @Override
            public void onComplete() {
                // Reached only after all three steps complete; the model may still carry
                // dslCustomerPartyFailed from the first step.
                DslTariffService.this.onSuccess(dslTariffModel);
            }
        };
        addChild(dslSubscriptionService);
        dslSubscriptionService.subscribePresenterSubscriber(subscriber, accountName, true);
    }
}
