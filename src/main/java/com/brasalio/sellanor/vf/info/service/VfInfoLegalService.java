/*
 * Fetches legal text and reports it as the service's String result. startService runs the base
 * setup and checks whether the logged-in user is prepaid. It builds a legal request with that flag
 * and attaches a subscriber whose onNext passes the response text to onSuccess. It then starts the
 * request through the injected request manager.
 */
package com.brasalio.sellanor.vf.info.service;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.vf.info.api_model.VfInfoLegalModel;
import com.brasalio.sellanor.vf.info.request.MvfLegalRequest;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfPrepaidUserModel;

import javax.inject.Inject;

public class VfInfoLegalService extends BaseService<String> {

    @Inject
    public VfInfoLegalService() {
    }

    @Override
    public void startService(Object requestObject, boolean isLoadMore) {
        // The base class runs its own start handling before the request is built.
        super.startService(requestObject, isLoadMore);
        VfLoggedUserModel vfLoggedUserModel = VfLoggedUserManager.getLoggedUserModel();
        // True only for a VfPrepaidUserModel. A prepaid user gives true, while any other user
        // model or no logged-in user (null) gives false.
        boolean isRobinson = vfLoggedUserModel != null && vfLoggedUserModel instanceof VfPrepaidUserModel;

        MvfLegalRequest request = new MvfLegalRequest(isRobinson);
        new BaseRequestSubscriber<VfInfoLegalModel>(request, this) {

            @Override
            public void onNext(final VfInfoLegalModel data) {
                // A null data argument makes getText() throw NullPointerException, while a null
                // text is passed on unchanged.
                processModel(data.getText());
            }
        };
        // requestManager comes from injection, so the service must be injected before startService
        // is called. The subscriber above is created before the request starts.
        requestManager.start(request);
    }

    private void processModel(String text) {
        onSuccess(text);
    }
}
