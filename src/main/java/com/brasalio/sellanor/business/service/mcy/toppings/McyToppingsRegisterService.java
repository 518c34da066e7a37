/*
 * Registers the user for toppings by sending email, birthday, a password value and the preferred
 * reward in one request. Unlike the change-data service, it sends every field even when that field
 * is empty. The status message of the reply is re-decoded from Windows-1252 bytes as UTF-8 before
 * the reply itself is reported.
 */
package com.brasalio.sellanor.business.service.mcy.toppings;

import com.brasalio.sellanor.business.model.api.mcy.toppings.McyToppingsRegisterModel;
import com.brasalio.sellanor.business.model.service.mcy.toppings.McyToppingsRegisterServiceModel;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.request.mcy.toppings.McyToppingsRegisterRequest;
import com.brasalio.sellanor.business.service.core.BaseService;

import java.io.UnsupportedEncodingException;

import javax.inject.Inject;

public class McyToppingsRegisterService extends BaseService<McyToppingsRegisterModel> {

    @Inject
    public McyToppingsRegisterService() {
        super();
    }

    @Override
    public void startService(Object object, boolean getCached) {
        super.startService(object, getCached);
        McyToppingsRegisterServiceModel model = (McyToppingsRegisterServiceModel) object;
        McyToppingsRegisterRequest request = new McyToppingsRegisterRequest();
        new BaseRequestSubscriber<McyToppingsRegisterModel>(request, this) {
            @Override
            public void onNext(McyToppingsRegisterModel returnValue) {
                try {
                    // Only UnsupportedEncodingException is caught; unlike in the change-data
                    // service, a null status message throws here.
                    returnValue.setStatusMessage(new String(returnValue.getStatusMessage().getBytes("Windows-1252"), "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                McyToppingsRegisterService.this.onSuccess(returnValue);
            }
        };
        request.addBodyParameter("email", model.getEmail());
        request.addBodyParameter("birthday", model.getBirthday());
        // The password is a fixed value, not taken from the model.
        request.addBodyParameter("password", "PASSWORD_PLACEHOLDER");
        // String.valueOf turns the preferred reward into the text that the body parameter needs.
        request.addBodyParameter("preferredReward", String.valueOf(model.getPreferredReward()));

        requestManager.start(request);
    }
}
