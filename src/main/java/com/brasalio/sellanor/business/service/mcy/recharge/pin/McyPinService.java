/*
 * Supplies a PIN to a request that requestManager holds as failed and resumes it. startService
 * stores the PIN and scans the failed list for a McyBaseRequest. A bank recharge debit request is
 * retried only after a separate PIN check request succeeds, while any other such request is
 * retried at once. A retry adds the PIN as a body parameter, restarts the request by its index and
 * reports true through onSuccess.
 */
package com.brasalio.sellanor.business.service.mcy.recharge.pin;

import com.brasalio.sellanor.business.model.api.mcy.subscriber.McySubscriberModel;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.request.core.McyBaseRequest;
import com.brasalio.sellanor.business.request.mcy.recharge.bank.McyBankRechargeCheckPinRequest;
import com.brasalio.sellanor.business.request.mcy.recharge.bank.McyBankRechargeDebitRequest;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.network.MCareBaseRequest;

import java.util.ArrayList;

import javax.inject.Inject;

public class McyPinService extends BaseService<Boolean> {

    /**
     * PIN from the last startService call, read when the check request and the retried request are
     * built.
     */
    private String pin;

    @Inject
    public McyPinService() {
    }

    @Override
    public void startService(Object data, boolean getCached) {
        super.startService(data, getCached);
        // Data that is not a String, including null, sets no PIN and restarts nothing.
        if (data != null && data instanceof String) {
            pin = (String) data;
            restartMcyRequestsWithPin();
        }
    }


    public void restartMcyRequestsWithPin() {
        ArrayList<MCareBaseRequest> requests = requestManager.getFailedRequests();
        // Scanning from the end picks the matching request with the highest index, and the break
        // stops after it, so at most one request is restarted per call; if none matches, nothing
        // is reported.
        for (int i = requests.size() - 1; i >= 0; i--) {
            MCareBaseRequest restRequest = requests.get(i);
            if (restRequest != null && restRequest instanceof McyBaseRequest) {
                if (restRequest instanceof McyBankRechargeDebitRequest)
                    startCheckPinRequest(i);
                else {
                    restartRequest(i);
                }
                break;
            }

        }
    }

    /**
     * The index is captured for the callback, so it has to point at the same entry of the failed
     * list when the check response arrives.
     */
    public void startCheckPinRequest(final int indexFailedRequest) {
        McyBankRechargeCheckPinRequest bankRechargeCheckPinRequest = new McyBankRechargeCheckPinRequest();
        new BaseRequestSubscriber<McySubscriberModel>(bankRechargeCheckPinRequest, this) {
            @Override
            public void onNext(McySubscriberModel response) {
                restartRequest(indexFailedRequest);
            }
        };
        // The check request carries the PIN under the same body key that the retried request gets.
        bankRechargeCheckPinRequest.addBodyParameter("pin", pin);
        requestManager.start(bankRechargeCheckPinRequest);
    }


    /**
     * Looks the failed list up again and attaches the PIN only when the index is in range;
     * restartFailed and onSuccess(true) run in either case.
     */
    public void restartRequest(int indexFailedRequest) {
        ArrayList<MCareBaseRequest> requests = requestManager.getFailedRequests();
        if (requests != null && requests.size() > indexFailedRequest) {
            requests.get(indexFailedRequest).addBodyParameter("pin", pin);
        }
        requestManager.restartFailed(indexFailedRequest);
        onSuccess(true);

    }

}
