/*
 * Sends a bank recharge PIN change request and passes the server response straight to onSuccess.
 * startService attaches the response subscriber to the request before handing it to
 * requestManager.
 */
package com.brasalio.sellanor.business.service.mcy.recharge.pin;

import com.brasalio.sellanor.business.model.core.McyBaseModel;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.request.mcy.recharge.bank.McyBankRechargePinChangeRequest;
import com.brasalio.sellanor.business.service.core.BaseService;

import javax.inject.Inject;

public class McyPinChangeService extends BaseService<McyBaseModel> {


    @Inject
    public McyPinChangeService() {
    }

    @Override
    public void startService(Object data, boolean getCached) {
        // data must be a String array with at least two entries; the first two go to the request
        // in order, and any other type or a shorter array throws at the cast or the index.
        String[] params = (String[]) data;
        McyBankRechargePinChangeRequest mcyPinChangeRequest = new McyBankRechargePinChangeRequest(params[0], params[1]);

       new BaseRequestSubscriber<McyBaseModel>(mcyPinChangeRequest, this) {
            @Override
            public void onNext(McyBaseModel response) {
                onSuccess(response);
            }

        };
        requestManager.start(mcyPinChangeRequest);
    }
}
