/*
 * Runs three requests one after another (index, then check, then store), each started from the
 * previous one's onNext, and reports only the store result through onSuccess. Every request
 * carries the same fixed "umlauts" body parameter. Each subscriber is handed this service through
 * getThisService. The index and check models are never read: their arrival only moves the chain to
 * the next step.
 */
package com.brasalio.sellanor.business.service.mvf.contract;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.request.mvf.contract.MvfNextPhoneCheckRequest;
import com.brasalio.sellanor.business.request.mvf.contract.MvfNextPhoneIndexRequest;
import com.brasalio.sellanor.business.request.mvf.contract.MvfNextPhoneStoreRequest;
import com.brasalio.sellanor.business.service.core.BaseService;

import javax.inject.Inject;

public class MvfNextPhoneSmsBookingService extends BaseService<MvfBaseModel>
{
    @Inject
    public MvfNextPhoneSmsBookingService()
    {
    }

    @Override
    public void startService(Object data, boolean getCached)
    {
        // The base startService runs before the first request is built.
        super.startService(data, getCached);

        final MvfNextPhoneIndexRequest nextPhoneIndexRequest = new MvfNextPhoneIndexRequest();
        nextPhoneIndexRequest.addBodyParameter("umlauts", "ÄäÖöÜüß");

        // The subscriber is not kept in a variable. It is given the request and this service, and
        // it is created before requestManager.start is called on that same request.
        new BaseRequestSubscriber<MvfBaseModel>(nextPhoneIndexRequest, getThisService())
        {
            @Override
            public void onNext(MvfBaseModel mvfBaseModel)
            {
                startCheckRequest();
            }
        };

        requestManager.start(nextPhoneIndexRequest);
    }

    private void startCheckRequest()
    {
        final MvfNextPhoneCheckRequest nextPhoneCheckRequest = new MvfNextPhoneCheckRequest();
        nextPhoneCheckRequest.addBodyParameter("umlauts", "ÄäÖöÜüß");

        new BaseRequestSubscriber<MvfBaseModel>(nextPhoneCheckRequest, getThisService())
        {
            @Override
            public void onNext(MvfBaseModel mvfBaseModel)
            {
                startStoreRequest();
            }
        };

        requestManager.start(nextPhoneCheckRequest);
    }

    private void startStoreRequest()
    {
        final MvfNextPhoneStoreRequest nextPhoneStoreRequest = new MvfNextPhoneStoreRequest();

        nextPhoneStoreRequest.addBodyParameter("umlauts", "ÄäÖöÜüß");
        new BaseRequestSubscriber<MvfBaseModel>(nextPhoneStoreRequest, getThisService())
        {
            @Override
            public void onNext(MvfBaseModel mvfBaseModel)
            {
                // The qualified this makes the call resolve to the enclosing service's onSuccess
                // rather than to any onSuccess the anonymous subscriber inherits.
                MvfNextPhoneSmsBookingService.this.onSuccess(mvfBaseModel);
            }

        };

        requestManager.start(nextPhoneStoreRequest);

    }

    /**
     * Returns this instance typed as a raw BaseService, the form each subscriber constructor
     * receives here.
     */
    private BaseService getThisService()
    {
        return this;
    }
}
