/*
 * Retries a request that failed without a PIN. startService stores the PIN,
 * restartMcyRequestsWithPin picks one failed request from the request manager, and restartRequest
 * adds the PIN to it, restarts it and reports true. A failed bank debit request is not retried
 * directly: a check-PIN request carrying the same PIN goes first, and the retry follows only when
 * that request reaches onNext. The pin field is the state that all three steps read.
 */
package com.brasalio.sellanor.mcy.recharge.service.pin;

import com.brasalio.sellanor.business.model.api.mcy.subscriber.McySubscriberModel;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.request.core.McyBaseRequest;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.mcy.recharge.request.bank.McyBankRechargeCheckPinRequest;
import com.brasalio.sellanor.mcy.recharge.request.bank.McyBankRechargeDebitRequest;
import com.brasalio.sellanor.network.MCareBaseRequest;

import java.util.ArrayList;

import javax.inject.Inject;

public class McyPinService extends BaseService<Boolean> {

    private String pin;

    @Inject
    public McyPinService() {
        super();
    }

    @Override
    public void startService(Object params, boolean shouldShowProgress) {
        super.startService(params, shouldShowProgress);
        // A null or non-String params leaves the pin and the failed requests untouched.
        if(params != null && params instanceof String) {
            pin = (String) params;
            restartMcyRequestsWithPin();
        }
    }

    public void restartMcyRequestsWithPin(){
        ArrayList<MCareBaseRequest> mCareBaseRequestList = requestManager.getFailedRequests();
        // Scans from the end of the list and handles only the first McyBaseRequest it finds, which
        // is the one at the highest index. For example, with [A, debit, B] where only the debit
        // request is an McyBaseRequest, index 1 takes the check-PIN path.
        for(int i = mCareBaseRequestList.size() - 1; i >= 0 ; i--){
            MCareBaseRequest request = mCareBaseRequestList.get(i);
            if(request != null && request instanceof McyBaseRequest) {
                if(request instanceof McyBankRechargeDebitRequest) {
                    startCheckPinRequest(i);
                } else {
                    restartRequest(i);
                }
                break;
            }
        }

    }
    /**
     * Relies on pin already being set by startService; the index refers to the failed list as it
     * stood when it was chosen.
     */
    public void startCheckPinRequest(final int indexFailedRequest){
        final McyBankRechargeCheckPinRequest request = new McyBankRechargeCheckPinRequest();
        new BaseRequestSubscriber<McySubscriberModel>(request, this) {
            @Override
            public void onNext(McySubscriberModel mcySubscriberModel) {
                restartRequest(indexFailedRequest);
            }

        };
        request.addBodyParameter("pin", pin);
        requestManager.start(request);
    }

    public void restartRequest(final int indexFailedRequest){
        // The list is read again because, on the debit path, a whole check-PIN round trip happens
        // between choosing the index and retrying.
        ArrayList<MCareBaseRequest> mCareBaseRequestList = requestManager.getFailedRequests();
        if (mCareBaseRequestList != null && mCareBaseRequestList.size() > indexFailedRequest) {
            MCareBaseRequest mCareBaseRequest = mCareBaseRequestList.get(indexFailedRequest);
            mCareBaseRequest.addBodyParameter("pin", pin);
        }
        // Runs even when the index is past the end of the list, in which case no PIN is added.
        // onSuccess(true) reports that a restart was issued, not whether it worked.
        requestManager.restartFailed(indexFailedRequest);
        onSuccess(true);
    }
}
