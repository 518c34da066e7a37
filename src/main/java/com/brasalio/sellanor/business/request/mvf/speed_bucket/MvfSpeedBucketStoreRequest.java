/*
 * Final step of the speed bucket booking, posting to changeTariffOptions store.po under the shared
 * journey name. Of the three steps, it is the only one that sets trackFinish, which pairs with
 * trackStart on the index step.
 */
package com.brasalio.sellanor.business.request.mvf.speed_bucket;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.business.request.core.MvfBaseRequest;
import com.brasalio.sellanor.network.HttpMethod;

/*
Speedbucket booking third phase. Store current bucket
*/
public class MvfSpeedBucketStoreRequest extends MvfBaseRequest<MvfBaseModel> {

    public MvfSpeedBucketStoreRequest() {
        super();
        trackFinish = true;
        transactionJourneyName = "speedbucket book";
    }

    @Override
    public String getResource() {
        return "vfssdublin/secure/changeTariffOptions/store.po";
    }

    @Override
    public HttpMethod getHttpMethod() {
        return HttpMethod.POST;
    }
}
