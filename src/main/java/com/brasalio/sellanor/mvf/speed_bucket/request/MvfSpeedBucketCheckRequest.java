/*
 * Defines the POST request to the changeTariffOptions check resource, the second step of the
 * booking chain.
 */
package com.brasalio.sellanor.mvf.speed_bucket.request;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.business.request.core.MvfBaseRequest;
import com.brasalio.sellanor.network.HttpMethod;

public class MvfSpeedBucketCheckRequest extends MvfBaseRequest<MvfBaseModel> {
    public MvfSpeedBucketCheckRequest() {
        // Shares the journey name with the index and store requests. It sets neither trackStart
        // nor trackFinish, so it marks neither end of the tracked journey.
        transactionJourneyName = "speedbucket book";
    }
    @Override
    public HttpMethod getHttpMethod() {
        return HttpMethod.POST;
    }

    @Override
    public String getResource() {
        return "mint/vfssdublin/secure/changeTariffOptions/check.po";
    }
}
