/*
 * Defines the POST request to the changeTariffOptions index resource, which opens the booking
 * chain.
 */
package com.brasalio.sellanor.mvf.speed_bucket.request;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.business.request.core.MvfBaseRequest;
import com.brasalio.sellanor.network.HttpMethod;

public class MvfSpeedBucketIndexRequest extends MvfBaseRequest<MvfBaseModel> {
    public MvfSpeedBucketIndexRequest() {
        // Marks the start of the "speedbucket book" journey. The store request marks its finish
        // with trackFinish under the same name.
        trackStart = true;
        transactionJourneyName = "speedbucket book";
    }

    @Override
    public HttpMethod getHttpMethod() {
        return HttpMethod.POST;
    }

    @Override
    public String getResource() {
        return "mint/vfssdublin/secure/changeTariffOptions/index.xml";
    }
}
