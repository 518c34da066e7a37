/*
 * Loads the logged-in customer's contact data, or sends an e-mail address for validation,
 * depending on the action code in the list passed to startService. A cached call hands back the
 * stored model at once. Otherwise the action picks one of two requests, both built from the user's
 * account ID. Both paths run only for mobile users and pass the parsed CustomerDataNilModel to
 * onSuccess. For any other user nothing is sent and no result arrives. Only the validation request
 * carries a JSON body and journey tracking.
 */
package com.brasalio.sellanor.view.custom.view.mvf.contract_cancellation.service;

import androidx.annotation.Nullable;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService;
import com.brasalio.sellanor.mvf.customer_data.model.customer_dataNilModels.CustomerDataNilModel;
import com.brasalio.sellanor.mvf.customer_data.request.MvfCustomerDataContactVodafoneNilRequest;
import com.brasalio.sellanor.utils.parsing.GsonProvider;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.view.custom.view.mvf.contract_cancellation.models.EmailValidationObject;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

public class MvfCancelContractEmailValidationService extends NilBaseService<CustomerDataNilModel> {

    @Inject
    public MvfCancelContractEmailValidationService() {
    }

    @Override
    public void startService(@Nullable Object data, boolean cached) {
        super.startService(data, cached);

        // With cached set, no request is made and getCachedData(true) supplies the result.
        if (cached) {
            onSuccess(getCachedData(true));
        } else {
            startContactDataService(data);
        }
    }

    // data[0]: 1 loads the customer data, 2 validates the e-mail given in data[1]
    private void startContactDataService(Object data) {
        // data must be a list whose first element is an Integer. Null data or another element type
        // throws, and codes other than 1 or 2 do nothing.
        int action=(int)((ArrayList)data).get(0);
        if(action == 1)
            startCustomerDataGetService();
        // The unbraced ifs nest. For action 2, a null second element sends nothing, and a
        // one-element list throws IndexOutOfBoundsException.
        if(action == 2)
            if(((ArrayList)data).get(1) != null){
                startEmailValidationService(   (EmailValidationObject)((ArrayList)data).get(1));
            }
    }


    private void startCustomerDataGetService() {

        // Users who are not mobile users fall through with no request and no callback.
        if (VfLoggedUserManager.getLoggedUserModel() instanceof VfMobileUserModel) {
            String accountNumber = ((VfMobileUserModel) VfLoggedUserManager.getLoggedUserModel()).getAccountID();

            MvfCustomerDataContactVodafoneNilRequest request = new MvfCustomerDataContactVodafoneNilRequest(accountNumber,1);

            new BaseRequestSubscriber<CustomerDataNilModel>(request, this) {
                @Override
                public void onNext(CustomerDataNilModel customerDataNilModel) {
                    MvfCancelContractEmailValidationService.this.onSuccess(customerDataNilModel);
                }
            };

            requestManager.start(request);
        }
    }
    private void startEmailValidationService(EmailValidationObject emailValidationObject) {

        if (VfLoggedUserManager.getLoggedUserModel() instanceof VfMobileUserModel) {
            String accountNumber = ((VfMobileUserModel) VfLoggedUserManager.getLoggedUserModel()).getAccountID();

            // Same request class as the load path, but with 2 instead of 1 as the second argument.
            MvfCustomerDataContactVodafoneNilRequest request = new MvfCustomerDataContactVodafoneNilRequest(accountNumber,2);
            trackCancellationRequest(request);

            // The validation object is serialized with the shared Gson instance and sent as the
            // body.
            request.setBody(GsonProvider.Companion.getGSON().toJson(emailValidationObject));


            // The "request" argument matches the vf.JourneyType value placed in the tracking
            // context.
            new BaseRequestSubscriber<CustomerDataNilModel>(request, this, true, "request") {
                @Override
                public void onNext(CustomerDataNilModel customerDataNilModel) {
                    MvfCancelContractEmailValidationService.this.onSuccess(customerDataNilModel);
                }
            };

            requestManager.start(request);
        }
    }



    /**
     * Names the journey, turns on start, error and finish tracking, and attaches a context map
     * with one entry.
     */
    private void trackCancellationRequest(MvfCustomerDataContactVodafoneNilRequest request) {

        HashMap<String, String> requestData = new HashMap<>();

        request.setTransactionJourneyName("e-mail validation");
        requestData.put("vf.JourneyType", "request");

        request.setTrackStart(true);
        request.setTrackError(true);
        request.setTrackFinish(true);

        request.setContextData(requestData);

    }
}
