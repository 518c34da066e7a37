/*
 * First step of the speed bucket booking, posting to changeTariffOptions index.xml. Of the three
 * steps, it is the only one that sets trackStart, and it shares its journey name with the check
 * and store steps.
 */
package com.brasalio.sellanor.business.request.mvf.speed_bucket;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.business.request.core.MvfBaseRequest;
import com.brasalio.sellanor.network.HttpMethod;

/*
Speedbucket booking first phase. Let to choose speed bucket
*/
public class MvfSpeedBucketIndexRequest extends MvfBaseRequest<MvfBaseModel> {

    public MvfSpeedBucketIndexRequest() {
        super();
        trackStart = true;
        transactionJourneyName = "speedbucket book";
    }

    @Override
    public String getResource() {
        // Unlike the check and store paths, this resource has a leading slash.
        return "/vfssdublin/secure/changeTariffOptions/index.xml";
    }

    @Override
    public HttpMethod getHttpMethod() {
        return HttpMethod.POST;
    }
}
