/*
 * Charges a one-off bank debit: startService passes a String amount into a single debit request,
 * and the returned subscriber model is forwarded to onSuccess.
 */
package com.brasalio.sellanor.business.service.mcy.recharge.bank;

import com.brasalio.sellanor.business.model.api.mcy.subscriber.McySubscriberModel;
import com.brasalio.sellanor.business.model.core.McyBaseModel;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.request.mcy.recharge.bank.McyBankRechargeDebitRequest;
import com.brasalio.sellanor.business.service.core.BaseService;

import javax.inject.Inject;

public class McyRechargeBankDirectService extends BaseService<McyBaseModel> {

    @Inject
    public McyRechargeBankDirectService() {
    }

    @Override
    public void startService(Object data, boolean getCached) {
        super.startService(data, getCached);
        // Any argument that is null or not a String is ignored, so no request starts and no result
        // is delivered.
        if (data != null && data instanceof String) {
            startRechargeDebitRequest((String) data);
        }
    }

    private void startRechargeDebitRequest(String amount) {

        McyBankRechargeDebitRequest debitRequest =
                new McyBankRechargeDebitRequest();

        new BaseRequestSubscriber<McySubscriberModel>(debitRequest, McyRechargeBankDirectService.this) {
            @Override
            public void onNext(McySubscriberModel mcySubscriberModel) {
                McyRechargeBankDirectService.this.onSuccess(mcySubscriberModel);
            }
        };

        // The amount goes into the URL as given, with no check or formatting, next to a fixed
        // confirmed=true flag.
        debitRequest.addUrlParameter("amount", "" + amount);
        debitRequest.addUrlParameter("confirmed", "true");

        requestManager.start(debitRequest);
    }

}
