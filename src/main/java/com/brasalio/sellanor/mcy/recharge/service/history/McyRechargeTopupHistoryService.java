/*
 * Loads the logged user's top-up history, either from the base service's cache or over the
 * network. startService picks the path from fetchCachedData. The network path builds a request
 * from the mobile user's getMsisdn value and attaches a subscriber that forwards the parsed model
 * to onSuccess. It then turns on tracking and hands the request to requestManager.
 */
package com.brasalio.sellanor.mcy.recharge.service.history;

import androidx.annotation.Nullable;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.request.core.BaseRequest;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService;
import com.brasalio.sellanor.mcy.recharge.model.McyRechargeTopupHistoryModel;
import com.brasalio.sellanor.mcy.recharge.request.history.McyRechargeTopupHistoryRequest;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;

import javax.inject.Inject;

public class McyRechargeTopupHistoryService extends NilBaseService<McyRechargeTopupHistoryModel> {

    @Inject
    public McyRechargeTopupHistoryService() {
    }

    @Override
    public void startService(@Nullable Object object, boolean fetchCachedData) {

        super.startService(object, fetchCachedData);

        // True reports the cached model through onSuccess at once and sends no request; false
        // takes the network path.
        if (fetchCachedData) {
            onSuccess(getCachedData(true));
        } else {
            startMcyTopUpHistoryService();
        }

    }


    private void startMcyTopUpHistoryService() {

        // getMsisdn is read only from a VfMobileUserModel. For any other logged user type, and for
        // null, instanceof is false, so no request is made and onSuccess is not called from this
        // service.
        if (VfLoggedUserManager.getLoggedUserModel() instanceof VfMobileUserModel) {

            BaseRequest request = new McyRechargeTopupHistoryRequest(
                    ((VfMobileUserModel) VfLoggedUserManager.getLoggedUserModel()).getMsisdn()
            );
            // The subscriber is not kept in a variable; it is built with the request and this
            // service before requestManager.start runs.
            new BaseRequestSubscriber<McyRechargeTopupHistoryModel>(request, this, true, "request") {
                @Override
                public void onNext(McyRechargeTopupHistoryModel result) {
                    McyRechargeTopupHistoryService.this.onSuccess(result);
                }
            };
            // Start, finish and error tracking and the journey name are all set on the request
            // before it is handed to requestManager.
            request.setTrackStart(true);
            request.setTrackFinish(true);
            request.setTrackError(true);
            request.setTransactionJourneyName("topup history");

            requestManager.start(request);
        }
    }

    @Override
    public boolean handleError(BaseErrorModel error, BaseRequest request) {
        return super.handleError(error, request);
    }
}
