/*
 * Sends a bank-recharge PIN change request built from two strings and passes the parsed response
 * straight to onSuccess.
 */
package com.brasalio.sellanor.mcy.recharge.service.pin;

import com.brasalio.sellanor.business.model.core.McyBaseModel;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.mcy.recharge.request.bank.McyBankRechargePinChangeRequest;

import javax.inject.Inject;

public class McyPinChangeService extends BaseService<McyBaseModel> {

    @Inject
    public McyPinChangeService() {
        super();
    }

    @Override
    public void startService(Object params, boolean shouldShowProgress) {
        super.startService(params, shouldShowProgress);
        // params must be a String array with at least two elements. Any other type throws
        // ClassCastException, and fewer elements throw ArrayIndexOutOfBoundsException. Elements 0
        // and 1 go to the request in that order.
        String[] list = (String[])params ;
        McyBankRechargePinChangeRequest request = new McyBankRechargePinChangeRequest(list[0],list[1]);
        new BaseRequestSubscriber<McyBaseModel>(request, this) {

            @Override
            public void onNext(McyBaseModel mcyBaseModel) {
                onSuccess(mcyBaseModel);
            }

        };
        requestManager.start(request);
    }
}
