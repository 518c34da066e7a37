/*
 * Sends a change of email, birthday and preferred reward, leaving out any empty field. The
 * subscriber is bound before parameters are added and the request is started. On reply it copies
 * the status into a new model, drops the cached opt-in data and re-decodes the message before
 * reporting success.
 */
package com.brasalio.sellanor.business.service.mcy.toppings;

import com.brasalio.sellanor.business.model.api.mcy.toppings.McyToppingsChangeDataModel;
import com.brasalio.sellanor.business.model.core.McyBaseModel;
import com.brasalio.sellanor.business.model.service.mcy.toppings.McyToppingsChangeDataServiceModel;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.request.mcy.toppings.McyToppingsChangeDataRequest;
import com.brasalio.sellanor.business.service.core.BaseService;

import javax.inject.Inject;

public class McyToppingsChangeDataService extends BaseService<McyToppingsChangeDataModel> {

    @Inject
    public McyToppingsChangeDataService() {
        super();
    }

    @Override
    public void startService(Object object, boolean getCached) {
        super.startService(object, getCached);
        McyToppingsChangeDataServiceModel model = (McyToppingsChangeDataServiceModel) object;
        McyToppingsChangeDataRequest request = new McyToppingsChangeDataRequest();
        new BaseRequestSubscriber<McyBaseModel>(request, this) {
            @Override
            public void onNext(McyBaseModel returnValue) {
                McyToppingsChangeDataModel response = new McyToppingsChangeDataModel();
                response.setStatusCode(returnValue.getStatusCode());
                response.setStatusMessage(returnValue.getStatusMessage());
                // Removes the cache entry stored under the opt-in service's class name, so the
                // next opt-in check fetches the changed data instead of the old copy.
                McyToppingsChangeDataService.this.baseCacheManager.removeEntry(McyToppingsCheckOptInService.class.getName());
                try {
                    // Re-encodes the text as Windows-1252 and decodes it as UTF-8, so a message
                    // showing Ã¼ becomes ü; any failure, including a null message, leaves the
                    // message as it was.
                    response.setStatusMessage(new String(response.getStatusMessage().getBytes("Windows-1252"), "UTF-8"));
                } catch (Exception ex) {
                    //nothing, keep the original message
                }
                McyToppingsChangeDataService.this.onSuccess(response);
            }
        };
        // An empty string means no change and is not sent; a null getter value would throw here
        // before the request starts.
        if (!model.getEmail().equals("")) {
            request.addBodyParameter("email", model.getEmail());
        }
        if (!model.getBirthday().equals("")) {
            request.addBodyParameter("birthday", model.getBirthday());
        }
        if (!model.getPreferredReward().equals("")) {
            request.addBodyParameter("preferredReward", model.getPreferredReward());
        }
        requestManager.start(request);
    }
}
