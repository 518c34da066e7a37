/*
 * Sends the contract cancellation for the logged-in mobile user. It posts a CancellationModel as
 * JSON to that subscriber's cancellation endpoint, with journey tracking turned on. The result
 * passed to onSuccess is the request's fixed "{}" string. For users who are not mobile users
 * nothing is sent and no result arrives.
 */
package com.brasalio.sellanor.view.custom.view.mvf.contract_cancellation.service;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService;
import com.brasalio.sellanor.utils.parsing.GsonProvider;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.view.custom.view.mvf.contract_cancellation.model.CancellationModel;
import com.brasalio.sellanor.view.custom.view.mvf.contract_cancellation.request.MvfContractCancellationNilRequest;

import java.util.HashMap;

import javax.inject.Inject;

public class MvfContractCancellationService extends NilBaseService<Object> {

    @Inject
    public MvfContractCancellationService() {
    }

    @Override
    public void startService(@Nullable Object data, boolean cached) {
        // The cached flag goes only to the base class, so a request is built on every call.
        super.startService(data, cached);

        // data must be a Bundle whose "data" entry is a CancellationModel. Null data throws, and a
        // missing entry passes null on as the model.
        startCancelRequest((CancellationModel) ((Bundle) data).get("data"));
    }

    private void startCancelRequest(CancellationModel data) {

        VfLoggedUserModel userModel = VfLoggedUserManager.getLoggedUserModel();

        if (userModel instanceof VfMobileUserModel) {
            VfMobileUserModel userMobileModel = (VfMobileUserModel) userModel;

            MvfContractCancellationNilRequest request =
                    new MvfContractCancellationNilRequest(userMobileModel.getMsisdn());
            // The model is serialized with the shared Gson instance before tracking is configured.
            request.setBody(GsonProvider.Companion.getGSON().toJson(data));
            trackCancellationRequest(request);

            // The String received here is always "{}", since the request discards the real body.
            new BaseRequestSubscriber<String>(request, this, true, "request") {
                @Override
                public void onNext(String s) {
                    MvfContractCancellationService.this.onSuccess(s);
                }
            };

            requestManager.start(request);
        }
    }


    /**
     * Unlike the e-mail validation tracking, the context map here stays empty.
     */
    private void trackCancellationRequest(MvfContractCancellationNilRequest request) {

        HashMap<String, String> requestData = new HashMap<>();

        request.setTransactionJourneyName("cancel contract");

        request.setTrackStart(true);
        request.setTrackError(true);
        request.setTrackFinish(true);

        request.setContextData(requestData);

    }
}
