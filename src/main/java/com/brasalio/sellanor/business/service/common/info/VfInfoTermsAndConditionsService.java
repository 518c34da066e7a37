/*
 * Fetches terms-and-conditions text and reports it as the service result, choosing the request by
 * user type. Prepaid users go through the Mcy request and its terms-of-use field; everyone else
 * goes through the Mvf request and its text field. Both subscribers pass the string to
 * processModel, and one requestManager.start call sends whichever request was built.
 */
package com.brasalio.sellanor.business.service.common.info;

import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.business.model.service.common.user.VfPrepaidUserModel;
import com.brasalio.sellanor.mcy.info.model.McyInfoTermsAndConditionsModel;
import com.brasalio.sellanor.vf.info.api_model.MvfInfoTermsAndConditionsModel;
import com.brasalio.sellanor.business.request.core.BaseRequest;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.request.mcy.info.McyTermsAndConditionsRequest;
import com.brasalio.sellanor.business.request.mvf.info.MvfTermsAndConditionsRequest;
import com.brasalio.sellanor.business.service.core.BaseService;

import javax.inject.Inject;

public class VfInfoTermsAndConditionsService extends BaseService<String>
{
    @Inject
    public VfInfoTermsAndConditionsService()
    {
    }

    @Override
    public void startService(Object data, boolean getCached)
    {
        BaseRequest baseRequest;
        // instanceof is false for null, so with no logged-in user the Mvf request is used.
        if (VfLoggedUserModel.getLoggedUserModel() instanceof VfPrepaidUserModel)
        {
            baseRequest = new McyTermsAndConditionsRequest();

            // The subscriber's model type must match what the Mcy request returns; onNext reads
            // the terms-of-use field.
            new BaseRequestSubscriber<McyInfoTermsAndConditionsModel>(baseRequest, this)
            {
                @Override
                public void onNext(McyInfoTermsAndConditionsModel mvfInfoTermsAndConditionsModel)
                {
                    processModel(mvfInfoTermsAndConditionsModel.getTermsOfUse());
                }
            };
        }
        else
        {

            baseRequest = new MvfTermsAndConditionsRequest();

            // Here onNext reads the text field of the Mvf model.
            new BaseRequestSubscriber<MvfInfoTermsAndConditionsModel>(baseRequest, this)
            {
                @Override
                public void onNext(MvfInfoTermsAndConditionsModel mvfInfoTermsAndConditionsModel)
                {
                    processModel(mvfInfoTermsAndConditionsModel.getText());
                }
            };
        }

        requestManager.start(baseRequest);
    }

    /**
     * Hands the string to onSuccess unchanged, null included.
     */
    private void processModel(String data)
    {
        onSuccess(data);
    }
}
