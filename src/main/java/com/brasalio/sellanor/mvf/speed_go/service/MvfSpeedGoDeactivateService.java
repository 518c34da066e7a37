/*
 * Sends the deactivation request and rewrites one known failure before the standard error
 * handling. startService runs the base setup and builds the request. It binds a subscriber that
 * forwards the model to onSuccess, adds three URL parameters and starts the request through the
 * shared request manager.
 */
package com.brasalio.sellanor.mvf.speed_go.service;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.request.core.BaseRequest;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.mvf.speed_go.request.MvfSpeedGoDeactivateRequest;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import javax.inject.Inject;

public class MvfSpeedGoDeactivateService extends BaseService<MvfBaseModel> {

    @Inject
    public MvfSpeedGoDeactivateService() {
    }

    @Override
    public boolean handleError(BaseErrorModel errorModel, BaseRequest mvfBaseRequest) {
        // When the server text or code matches the known case, the title and message are replaced
        // with local string resources. The base handler runs either way, and its result is
        // returned.
        if (isTariffNoCodeError(errorModel)) {
            errorModel.setErrorTitle(getContext().getResources().getString(R.string.mvf_error_nomatchingyoungpeople_code500));
            errorModel.setErrorMessage(getContext().getResources().getString(R.string.mvf_autospeedbucket_deactivate_failure_message));
        }

        return super.handleError(errorModel, mvfBaseRequest);

    }


    private boolean isTariffNoCodeError(BaseErrorModel errorModel) {
        // A null model gives false. Otherwise either the text match or the code match is enough,
        // both ignore case, and an empty value skips its comparison.
        return errorModel != null
                && ((!StringUtils.isEmpty(errorModel.getServerErrorText()) && errorModel.getServerErrorText().equalsIgnoreCase("Sie haben diese Tarifoption bereits gebucht."))
                || (!StringUtils.isEmpty(errorModel.getServerErrorCode()) && errorModel.getServerErrorCode().equalsIgnoreCase("EAI000614")));
    }


    @Override
    public void startService(Object object, boolean isAutomaticCall) {
        super.startService(object, isAutomaticCall);
        // The base startService runs before the request is built, so its setup comes before the
        // network call.
        MvfSpeedGoDeactivateRequest request = new MvfSpeedGoDeactivateRequest();
        // the subscriber attaches itself to the request
        new BaseRequestSubscriber<MvfBaseModel>(request, this) {

            @Override
            public void onNext(MvfBaseModel baseModel) {
                onSuccess(baseModel);
            }
        };
        // The parameters go onto the same request object the subscriber is bound to, before
        // requestManager.start sends it.
        request.addUrlParameter("action", "set");
        request.addUrlParameter("attribute", "BarringBC");
        request.addUrlParameter("umlauts", "ÄäÖöÜüß");
        requestManager.start(request);
    }


}
