/*
 * Fetches legal text and reports it as the service result. Prepaid users get the prepaid form of
 * the request, and any other user, or none, gets the default form. The subscriber passes the
 * model's text to onSuccess.
 */
package com.brasalio.sellanor.business.service.common.info;

import com.brasalio.sellanor.business.model.service.common.info.VfInfoLegalModel;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.business.model.service.common.user.VfPrepaidUserModel;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.request.mvf.info.MvfLegalRequest;
import com.brasalio.sellanor.business.service.core.BaseService;

import javax.inject.Inject;

public class VfInfoLegalService extends BaseService<String>
{
    @Inject
    public VfInfoLegalService()
    {
    }

    @Override
    public void startService(Object data, boolean getCached)
    {
        VfLoggedUserModel userModel = VfLoggedUserModel.getLoggedUserModel();
        boolean isPrepaid = false;
        // instanceof is false for null, so a missing user counts as not prepaid.
        if (userModel != null && userModel instanceof VfPrepaidUserModel)
        {
            isPrepaid = true;
        }

        MvfLegalRequest mvfLegalRequest = new MvfLegalRequest(isPrepaid);

        // Only onNext is overridden; the response model's text goes to processModel.
        new BaseRequestSubscriber<VfInfoLegalModel>(mvfLegalRequest, this)
        {
            @Override
            public void onNext(VfInfoLegalModel mvfInfoLegalModel)
            {
                processModel(mvfInfoLegalModel.getText());
            }
        };

        requestManager.start(mvfLegalRequest);
    }

    /**
     * Passes the text on unchanged, null included.
     */
    private void processModel(String data)
    {
        onSuccess(data);
    }
}
