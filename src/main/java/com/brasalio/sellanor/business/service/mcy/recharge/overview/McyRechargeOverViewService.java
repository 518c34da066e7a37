/*
 * Fetches the subscriber record for the recharge overview and reduces it to three flags for the
 * result model. startService creates a fresh model, attaches a subscriber whose onNext hands the
 * response to handleSuccess, and only then starts the request through requestManager.
 * handleSuccess fills the model from the account info and the response and publishes it with
 * onSuccess.
 */
package com.brasalio.sellanor.business.service.mcy.recharge.overview;

import com.brasalio.sellanor.business.model.api.mcy.subscriber.McySubscriberModel;
import com.brasalio.sellanor.business.model.service.mcy.recharge.McyRechargeOverviewServiceModel;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.request.mcy.recharge.overview.McyRechargeOverviewRequest;
import com.brasalio.sellanor.business.service.core.BaseService;

import javax.inject.Inject;

public class McyRechargeOverViewService extends BaseService<McyRechargeOverviewServiceModel> {


    /**
     * Result model shared between startService and the response callback; it is replaced on every
     * start, so each call reports only the flags of its own response.
     */
    private McyRechargeOverviewServiceModel rechargeOverviewServiceModel;

    @Inject
    public McyRechargeOverViewService() {
    }

    @Override
    public void startService(Object data, boolean getCached) {
        rechargeOverviewServiceModel = new McyRechargeOverviewServiceModel();
        McyRechargeOverviewRequest mcyRechargeOverviewRequest = new McyRechargeOverviewRequest();
        new BaseRequestSubscriber<McySubscriberModel>(mcyRechargeOverviewRequest, this) {
            @Override
            public void onNext(McySubscriberModel response) {
                handleSuccess(response);
            }
        };
        requestManager.start(mcyRechargeOverviewRequest);
    }

    private void handleSuccess(McySubscriberModel response) {
        // The registered flag is the negation of getDirectDebitNotRegistered: true from the
        // account gives false here and false gives true, since the second condition is the
        // complement of the first.
        if(response.getCustomerAccountInfo().getDirectDebitNotRegistered())
            rechargeOverviewServiceModel.setRegisteredBankRecharge(false);
        else if(!response.getCustomerAccountInfo().getDirectDebitNotRegistered())
            rechargeOverviewServiceModel.setRegisteredBankRecharge(true);

        // Direct debit counts as enabled only when it is allowed and not barred; allowed true with
        // barred true yields false.
        if(response.getCustomerAccountInfo().getDirectDebitAllowed() && !response.getCustomerAccountInfo().getDirectDebitBarred())
            rechargeOverviewServiceModel.setDirectDebitEnabled(true);
        else
            rechargeOverviewServiceModel.setDirectDebitEnabled(false);
        // The automatic recharge flag comes from the top-level response rather than from the
        // account info, and is copied unchanged.
        rechargeOverviewServiceModel.setAutomaticBankRechargeActive(response.getIsAutoTopUpBooked());
        onSuccess(rechargeOverviewServiceModel);

    }

}
