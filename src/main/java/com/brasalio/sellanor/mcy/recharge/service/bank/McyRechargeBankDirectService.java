/*
 * Sends a one-off direct debit for a given amount. startService acts only when its extra is a
 * String. It then builds the debit request, adds the amount and confirmed=true as URL parameters,
 * and starts the request through the request manager. A successful response is handed straight to
 * onSuccess.
 */
package com.brasalio.sellanor.mcy.recharge.service.bank;

import com.brasalio.sellanor.business.model.api.mcy.subscriber.McySubscriberModel;
import com.brasalio.sellanor.business.model.core.McyBaseModel;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.mcy.recharge.request.bank.McyBankRechargeDebitRequest;

import javax.inject.Inject;

/**
 * This service is responsible for:
 * - Requesting the backend with the direct debit amount information.
 */
public class McyRechargeBankDirectService extends BaseService<McyBaseModel> {

    @Inject
    public McyRechargeBankDirectService() {
        super();
    }


    @Override
    public void startService(Object extra, boolean resume) {
        super.startService(extra, resume);
        // A null or non-String extra starts nothing beyond BaseService's own startService.
        if (extra != null) {
            if (extra instanceof String) {
                startRechargeDebitRequest((String) extra);
            }
        }
    }

    private void startRechargeDebitRequest(String amount) {
        McyBankRechargeDebitRequest rechargeDebitRequest = new McyBankRechargeDebitRequest();


        // Typed to McySubscriberModel while the service is declared for McyBaseModel; the response
        // reaches onSuccess unchanged.
        new BaseRequestSubscriber<McySubscriberModel>(rechargeDebitRequest, this) {

            @Override
            public void onNext(McySubscriberModel subscriberModel) {
                McyRechargeBankDirectService.this.onSuccess(subscriberModel);
            }
        };
        // The amount is sent exactly as the caller gave it; nothing here checks its format.
        rechargeDebitRequest.addUrlParameter("amount", "" + amount);
        rechargeDebitRequest.addUrlParameter("confirmed", "true");
        requestManager.start(rechargeDebitRequest);
    }
}
