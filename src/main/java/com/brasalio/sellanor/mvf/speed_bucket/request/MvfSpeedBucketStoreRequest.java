/*
 * Defines the POST request to the changeTariffOptions store resource, the last step of the booking
 * chain.
 */
package com.brasalio.sellanor.mvf.speed_bucket.request;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.business.request.core.MvfBaseRequest;
import com.brasalio.sellanor.network.HttpMethod;

public class MvfSpeedBucketStoreRequest extends MvfBaseRequest<MvfBaseModel> {
    public MvfSpeedBucketStoreRequest() {
        // Closes the journey opened by the index request's trackStart. The journey name must match
        // those requests for the two ends to pair.
        trackFinish = true;
        transactionJourneyName = "speedbucket book";
    }

    @Override
    public HttpMethod getHttpMethod() {
        return HttpMethod.POST;
    }

    @Override
    public String getResource() {
        return "mint/vfssdublin/secure/changeTariffOptions/store.po";
    }
}
