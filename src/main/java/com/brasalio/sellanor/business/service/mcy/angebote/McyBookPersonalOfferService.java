/*
 * Books a personal offer: startService reads four string values from the data map, builds the
 * booking request from them, and reports the returned model through onSuccess.
 */
package com.brasalio.sellanor.business.service.mcy.angebote;

import com.brasalio.sellanor.business.model.core.McyBaseModel;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.request.mcy.angebote.McyBookPersonalOfferRequest;
import com.brasalio.sellanor.business.service.core.BaseService;

import java.util.HashMap;

import javax.inject.Inject;

public class McyBookPersonalOfferService extends BaseService<McyBaseModel> {

    @Inject
    public McyBookPersonalOfferService() {
    }

    @Override
    public void startService(Object data, boolean isCacheEnabled) {
        super.startService(data, isCacheEnabled);

        // Data must be a HashMap of strings; any other type throws ClassCastException, and a
        // missing key passes null into the request.
        HashMap<String, String> dataMap = (HashMap) data;
        String categoryId = dataMap.get("categoryId");
        String activityId = dataMap.get("activityId");
        String optInCode = dataMap.get("optInCode");
        String timeToken = dataMap.get("timeToken");


        McyBookPersonalOfferRequest bookPersonalOfferRequest = new McyBookPersonalOfferRequest(categoryId, activityId, optInCode, timeToken);

        new BaseRequestSubscriber<McyBaseModel>(bookPersonalOfferRequest, this) {
            @Override
            public void onNext(McyBaseModel model) {
                // A null model produces no onSuccess call, so the caller then hears nothing from
                // this subscriber.
                if (model != null)
                    McyBookPersonalOfferService.this.onSuccess(model);
            }
        };

        requestManager.start(bookPersonalOfferRequest);
    }
}
