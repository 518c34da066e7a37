/*
 * Registers a customer account with the backend. startService accepts a
 * McyAlphaComRegistrationServiceModel, keeps it in customerDetails and sends an "auth.register"
 * request built from those details and the device's ANDROID_ID. An error of type 10 resends the
 * request with the error message as the server timestamp. The reply's result type decides which
 * localized message is passed to onSuccess. Both outcomes go through onSuccess, so the result lies
 * only in the message text.
 */
package com.brasalio.sellanor.business.service.mcy.recharge.alphacom;

import android.provider.Settings;

import com.google.gson.Gson;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.api.mcy.alphacomm.McyAlphacommModel;
import com.brasalio.sellanor.business.model.api.mcy.alphacomm.McyDetailsModel;
import com.brasalio.sellanor.business.model.api.mcy.alphacomm.McyParamsModel;
import com.brasalio.sellanor.business.model.api.mcy.alphacomm.McyRequestModel;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.model.service.mcy.recharge.alphacom.McyAlphaComRegistrationServiceModel;
import com.brasalio.sellanor.business.model.service.mcy.recharge.alphacom.McyAlphaComServiceModel;
import com.brasalio.sellanor.business.request.core.AlphaComBaseRequest;
import com.brasalio.sellanor.business.request.core.BaseRequest;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.core.BaseService;

import javax.inject.Inject;

public class McyAlphaComRegistrationService extends BaseService<McyAlphaComServiceModel> {

    /**
     * Set in startService before the first request and read again on every rebuild, so a retry
     * sends the same customer data.
     */
    McyAlphaComRegistrationServiceModel customerDetails;

    @Inject
    public McyAlphaComRegistrationService() {
    }

    @Override
    public void startService(Object data, boolean isForce) {
        super.startService(data, isForce);

        // Data of any other type, or null, leaves the service without a request.
        if (data != null && data instanceof McyAlphaComRegistrationServiceModel) {
            customerDetails = (McyAlphaComRegistrationServiceModel) data;
            startRegistrationRequest("");
        }
    }

    @Override
    public boolean handleError(BaseErrorModel error, BaseRequest request) {
        boolean isHandled = false;
        // error type 10 carries the server timestamp in its message; retry with it
        if (error != null && error.getErrorType() == 10) {
            startRegistrationRequest(error.getErrorMessage());
            isHandled = true;
        } else {
            isHandled = super.handleError(error, request);
        }
        return isHandled;
    }

    private void startRegistrationRequest(String serverTimeStamp) {
        // The model is rebuilt from customerDetails on each attempt, so the device id is also read
        // again.
        McyRequestModel model = construcRegisterModel();
        String requestBody = new Gson().toJson(model);
        AlphaComBaseRequest alphacommRequest = new AlphaComBaseRequest(requestBody, serverTimeStamp);

        // onNext forwards only replies with a non-null result. A reply without a result therefore
        // produces no callback.
        new BaseRequestSubscriber<McyAlphacommModel>(alphacommRequest, this) {
            @Override
            public void onNext(McyAlphacommModel mcyAlphacommModel) {
                if (mcyAlphacommModel.getResult() != null) {
                    handleRegistrationResponse(mcyAlphacommModel);
                }
            }
        };
        requestManager.start(alphacommRequest);
    }

    private McyRequestModel construcRegisterModel() {
        McyRequestModel model = new McyRequestModel();
        model.setMethod("auth.register");
        McyParamsModel params = new McyParamsModel();
        // The device id comes from Settings.Secure ANDROID_ID. The locale is fixed to "DE", and
        // the request id below is always 1.
        params.setDeviceId(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        params.setLocale("DE");
        params.setUsername(customerDetails.getUsername());
        params.setPassword(customerDetails.getPassword());
        McyDetailsModel details = new McyDetailsModel();
        details.setMsisdn(customerDetails.getMsisdn());
        details.setFirstname(customerDetails.getFirstname());
        details.setLastname(customerDetails.getLastname());
        details.setGender(customerDetails.getGender());
        details.setStreet(customerDetails.getStreet());
        details.setNumber(customerDetails.getHouseNumber());
        details.setZipcode(customerDetails.getZipcode());
        details.setCity(customerDetails.getCity());
        params.setDetails(details);
        model.setParams(params);
        model.setId(1);

        return model;
    }

    /**
     * Only the result type "registered-unconfirmed", in any letter case, gets the success message.
     * Any other type, for example "registered", gets the failure message.
     */
    private void handleRegistrationResponse(McyAlphacommModel response) {

        McyAlphaComServiceModel alphacommServiceModel = new McyAlphaComServiceModel();

        if (response != null && response.getResult() != null
                && "registered-unconfirmed".equalsIgnoreCase(response.getResult().getType())) {
            alphacommServiceModel.setMessage(context.getString(R.string.mcy_alphacomm_register_answer_success));

        } else {
            alphacommServiceModel.setMessage(context.getString(R.string.mcy_alphacomm_register_answer_failed));
        }

        onSuccess(alphacommServiceModel);
    }

}
