/*
 * Books a personal offer. startService reads four string entries from the parameter map and builds
 * one McyBookPersonalOfferRequest from them. It then attaches a subscriber that passes non-null
 * results to onSuccess and starts the request through the shared request manager.
 */
package com.brasalio.sellanor.mcy.angebote.service;

import com.brasalio.sellanor.business.model.core.McyBaseModel;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.mcy.angebote.request.McyBookPersonalOfferRequest;

import java.util.HashMap;

import javax.inject.Inject;

public class McyBookPersonalOfferService extends BaseService<McyBaseModel> {

    @Inject
    public McyBookPersonalOfferService() {
        super();
    }

    @Override
    public void startService(Object params, boolean ignoreServiceCache){
        super.startService(params,ignoreServiceCache);

        // Unchecked cast: params must be a HashMap with String values, or this throws
        // ClassCastException. Null params fails at the first get. An absent key passes null into
        // the request.
        HashMap<String, String> data = (HashMap<String, String>) params;

        McyBookPersonalOfferRequest request =
                new McyBookPersonalOfferRequest(
                        data.get("categoryId"),
                        data.get("activityId"),
                        data.get("optInCode"),
                        data.get("timeToken")
                );

        // The subscriber registers itself with the request on construction
        new BaseRequestSubscriber<McyBaseModel>(request,this) {
            @Override
            public void onNext(McyBaseModel data) {
                // A null result is dropped and onSuccess is never called for it.
                if(data!=null) {
                    McyBookPersonalOfferService.this.onSuccess(data);
                }
            }
        };

        // Starts only after the subscriber above has been built, so the request already has its
        // listener.
        requestManager.start(request);
    }
}
