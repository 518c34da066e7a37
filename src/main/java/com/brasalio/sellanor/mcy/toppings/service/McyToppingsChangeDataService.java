/*
 * Sends the user's changed toppings data (email, birthday, preferred reward) as a POST and reports
 * the result as a McyToppingsChangeDataModel. startService casts its data, adds only the non-empty
 * fields to the body, and starts the request. The subscriber's onNext copies the status code and
 * message, drops the cached opt-in check result, re-decodes the message and then calls onSuccess.
 */
package com.brasalio.sellanor.mcy.toppings.service;

import com.brasalio.sellanor.business.model.api.mcy.toppings.McyToppingsChangeDataModel;
import com.brasalio.sellanor.business.model.core.McyBaseModel;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.mcy.toppings.model.McyToppingsChangeDataServiceModel;
import com.brasalio.sellanor.mcy.toppings.request.McyToppingsChangeDataRequest;
import com.brasalio.sellanor.vf.tiles.utils.Util;

import javax.inject.Inject;

public class McyToppingsChangeDataService extends BaseService<McyToppingsChangeDataModel> {
    @Inject
    public McyToppingsChangeDataService() {

    }

    @Override
    public void startService(Object data, boolean refreshData) {
        super.startService(data, refreshData);
        // data must be a McyToppingsChangeDataServiceModel, or the cast throws ClassCastException
        // before any request is built.
        final McyToppingsChangeDataServiceModel serviceModel = (McyToppingsChangeDataServiceModel) data;
        McyToppingsChangeDataRequest request = new McyToppingsChangeDataRequest();
        BaseRequestSubscriber<McyBaseModel> subscriber = new BaseRequestSubscriber<McyBaseModel>(request, this) {
            @Override
            public void onNext(McyBaseModel mcyBaseModel) {
                McyToppingsChangeDataModel model = new McyToppingsChangeDataModel();
                model.setStatusCode(mcyBaseModel.getStatusCode());
                model.setStatusMessage(mcyBaseModel.getStatusMessage());

                // Removes the cache entry keyed by the opt-in service's class name, whatever the
                // status code. A later opt-in check therefore cannot be answered from that entry,
                // which was stored before this change.
                McyToppingsChangeDataService.this.baseCacheManager.removeEntry(McyToppingsCheckOptInService.class.getName());

                try {
                    String text = model.getStatusMessage();
                    // Turns the message back into Windows-1252 bytes and decodes those bytes as
                    // UTF-8, so the mis-decoded text "Ã¼" becomes "ü". A null message throws here
                    // and is reported; the model is still delivered, with its message left
                    // unchanged.
                    model.setStatusMessage(new String(text.getBytes("Windows-1252"), "UTF-8"));
                } catch (Exception e) {
                    Util.sendExceptionToCrashlytics(e);
                    e.printStackTrace();
                }
                McyToppingsChangeDataService.this.onSuccess(model);
            }
        };

        // Empty fields are left out of the body, so only non-empty values are sent. Each getter
        // must return non-null, or equals throws NullPointerException.
        if (!serviceModel.getEmail().equals(""))
            request.addBodyParameter("email", serviceModel.getEmail());
        if (!serviceModel.getBirthday().equals(""))
            request.addBodyParameter("birthday", serviceModel.getBirthday());
        if (!serviceModel.getPreferredReward().equals(""))
            request.addBodyParameter("preferredReward", serviceModel.getPreferredReward());



        // The subscriber above was built with this request before it starts; the body parameters
        // must be added before this call.
        requestManager.start(request);


    }
}
