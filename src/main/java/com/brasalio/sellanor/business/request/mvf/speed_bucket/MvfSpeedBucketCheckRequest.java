/*
 * Second step of a three-request speed bucket booking. It posts to changeTariffOptions check.po
 * under the same journey name as the index and store steps. Unlike those steps, it sets neither
 * start nor finish tracking.
 */
package com.brasalio.sellanor.business.request.mvf.speed_bucket;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.business.request.core.MvfBaseRequest;
import com.brasalio.sellanor.network.HttpMethod;

/*
Speedbucket booking second phase. Check current bucket
 */
public class MvfSpeedBucketCheckRequest extends MvfBaseRequest<MvfBaseModel> {

    public MvfSpeedBucketCheckRequest() {
        super();
        transactionJourneyName = "speedbucket book";
    }

    @Override
    public String getResource() {
        return "vfssdublin/secure/changeTariffOptions/check.po";
    }

    @Override
    public HttpMethod getHttpMethod() {
        return HttpMethod.POST;
    }
}
