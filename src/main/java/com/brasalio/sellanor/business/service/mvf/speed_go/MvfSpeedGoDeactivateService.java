/*
 * Sends one request that sets the "BarringBC" attribute and reports the server's answer through
 * onSuccess. One specific server error text is replaced by a title and message taken from string
 * resources and counted as handled. Any other error is left to the base class's handleError.
 */
package com.brasalio.sellanor.business.service.mvf.speed_go;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.request.core.BaseRequest;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.request.mvf.speed_go.MvfSpeedGoDeactivateRequest;
import com.brasalio.sellanor.business.service.core.BaseService;

import javax.inject.Inject;

public class MvfSpeedGoDeactivateService extends BaseService<MvfBaseModel> {

    @Inject
    public MvfSpeedGoDeactivateService() {
    }

    @Override
    public boolean handleError(BaseErrorModel error,BaseRequest request) {
        boolean isHandled;
        // The text comparison ignores case. The replacement strings are read through getContext,
        // so a context must be available when such an error arrives.
        if (error != null && error.getServerErrorText().equalsIgnoreCase("Sie haben diese Tarifoption bereits gebucht.")) {
            error.setErrorTitle(getContext().getResources().getString(com.brasalio.sellanor.R.string.mvf_error_nomatchingyoungpeople_code500));
            error.setErrorMessage(getContext().getResources().getString(com.brasalio.sellanor.R.string.mvf_autospeedbucket_deactivate_failure_message));
            isHandled = true;
        } else {
            // The base class decides whether every other error counts as handled.
            isHandled = super.handleError(error,request);
        }
        return isHandled;
    }

    @Override
    public void startService(Object data, boolean cached) {
        super.startService(data, cached);
        MvfSpeedGoDeactivateRequest mvfSpeedGoDeactivateRequest = new MvfSpeedGoDeactivateRequest();
        BaseRequestSubscriber<MvfBaseModel> speedGoDeactivateSubscriber = new BaseRequestSubscriber<MvfBaseModel>(mvfSpeedGoDeactivateRequest, this) {
            @Override
            public void onNext(MvfBaseModel mvfBaseModel) {
                MvfSpeedGoDeactivateService.this.onSuccess(mvfBaseModel);
            }
        };
        // The subscriber and all three URL parameters are set up before the request is passed to
        // requestManager.start.
        mvfSpeedGoDeactivateRequest.addUrlParameter("action", "set");
        mvfSpeedGoDeactivateRequest.addUrlParameter("attribute", "BarringBC");
        mvfSpeedGoDeactivateRequest.addUrlParameter("umlauts", "\u00c4\u00e4\u00d6\u00f6\u00dc\u00fc\u00df");

        requestManager.start(mvfSpeedGoDeactivateRequest);
    }
}
