/*
 * Loads the terms-and-conditions text for the logged-in user and reports it as the service's
 * String result. The user model's type picks one of two requests, each with its own response
 * model. Both paths pass the extracted text to processModel, which hands it to onSuccess.
 */
package com.brasalio.sellanor.vf.info.service;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.request.core.BaseRequest;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.mcy.info.model.McyInfoTermsAndConditionsModel;
import com.brasalio.sellanor.mcy.info.request.McyTermsAndConditionsRequest;
import com.brasalio.sellanor.vf.info.api_model.MvfInfoTermsAndConditionsModel;
import com.brasalio.sellanor.vf.info.request.MvfTermsAndConditionsRequest;
import com.brasalio.sellanor.vf.login.model.VfPrepaidUserModel;

import javax.inject.Inject;

public class VfInfoTermsAndConditionsService extends BaseService<String> {

    @Inject
    public VfInfoTermsAndConditionsService() {
    }

    @Override
    public void startService(Object obj, boolean showProgress) {
        super.startService(obj, showProgress);

        BaseRequest request;

        // Prepaid users get the Mcy request and the getTermsOfUse text. Any other model, including
        // no logged user (instanceof is false for null), takes the else branch with the Mvf
        // request and getText.
        if (VfLoggedUserManager.getLoggedUserModel() instanceof  VfPrepaidUserModel) {
            request = new McyTermsAndConditionsRequest();

            // The subscriber is created with the request and this service and is not kept in a
            // variable. Its onNext is where the response model turns into the result string.
            new BaseRequestSubscriber<McyInfoTermsAndConditionsModel>(request, this) {
                @Override
                public void onNext(McyInfoTermsAndConditionsModel model) {
                    processModel(model.getTermsOfUse());
                }
            };
        }
        else {
            request = new MvfTermsAndConditionsRequest();

            new BaseRequestSubscriber<MvfInfoTermsAndConditionsModel>(request, this) {
                @Override
                public void onNext(MvfInfoTermsAndConditionsModel model) {
                    processModel(model.getText());
                }
            };
        }

        // One start call serves both branches. It uses the injected requestManager, so the service
        // must be wired before startService runs.
        requestManager.start(request);
    }

    /**
     * Both response shapes reduce to a single String here before onSuccess.
     */
    private void processModel(String termsOfUse) {
        onSuccess(termsOfUse);
    }
}
