/*
 * Sends a customer registration over an AlphaComBaseRequest and reports a localized outcome
 * message as a McyAlphaComServiceModel. startService stores a McyAlphaComRegistrationServiceModel
 * and calls startRegistrationRequest. That method builds an "auth.register" request from the
 * stored details plus the device's ANDROID_ID, serializes it with Gson and starts it through
 * requestManager. A response with a result goes to handleRegistrationResponse, which picks a
 * success or failure string and passes it to onSuccess. On error type 10, handleError rebuilds the
 * request from the stored details and resends it with the server's error message.
 */
package com.brasalio.sellanor.mcy.recharge.service.alphacom;

import android.provider.Settings;

import com.brasalio.sellanor.business.model.api.mcy.alphacomm.McyAlphacommModel;
import com.brasalio.sellanor.business.model.api.mcy.alphacomm.McyDetailsModel;
import com.brasalio.sellanor.business.model.api.mcy.alphacomm.McyParamsModel;
import com.brasalio.sellanor.business.model.api.mcy.alphacomm.McyRequestModel;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.request.core.AlphaComBaseRequest;
import com.brasalio.sellanor.business.request.core.BaseRequest;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.mcy.recharge.model.alphacom.McyAlphaComRegistrationServiceModel;
import com.brasalio.sellanor.mcy.recharge.model.alphacom.McyAlphaComServiceModel;
import com.brasalio.sellanor.utils.parsing.GsonProvider;

import javax.inject.Inject;

public class McyAlphaComRegistrationService extends BaseService<McyAlphaComServiceModel> {

    /**
     * Stored by startService so that a resend from handleError can rebuild the same body.
     * construcRegisterModel reads it, so it must be set before any request is built.
     */
    McyAlphaComRegistrationServiceModel customerDetails;

    @Inject
    public McyAlphaComRegistrationService() {
    }

    @Override
    public void startService(Object params, boolean useOnlyOwnHeader) {
        super.startService(params, useOnlyOwnHeader);
        // Parameters of any other type, or null, leave customerDetails unchanged and send nothing.
        // The first attempt passes an empty string as the error message.
        if (params != null && params instanceof McyAlphaComRegistrationServiceModel) {
            customerDetails = (McyAlphaComRegistrationServiceModel) params;
            startRegistrationRequest("");
        }
    }

    @Override
    public boolean handleError(BaseErrorModel baseErrorModel, BaseRequest baseRequest) {
        // 10: a new session is required
        if (baseErrorModel !=null && baseErrorModel.getErrorType() == 10) {
            // The resend rebuilds the whole body from customerDetails, reading the device id
            // again, and the server's error message travels with the new request.
            startRegistrationRequest(baseErrorModel.getErrorMessage());
            return true;
        } else {
            return super.handleError(baseErrorModel, baseRequest);
        }
    }

    private void startRegistrationRequest(String errorMessage) {
        // construct message body
        McyRequestModel mcyRequestModel = construcRegisterModel();
        String mcyRequestModelJson = GsonProvider.Companion.getGSON().toJson(mcyRequestModel);
        // Build request and start it
        AlphaComBaseRequest request = new AlphaComBaseRequest(mcyRequestModelJson, errorMessage);
        new BaseRequestSubscriber<McyAlphacommModel>(request, this) {
            @Override
            public void onNext(McyAlphacommModel response) {
                // A response whose result is null produces no onSuccess call, so the caller
                // receives no message for it.
                if (response.getResult() != null) {
                    McyAlphaComRegistrationService.this.handleRegistrationResponse(response);
                }
            }
        };
        requestManager.start(request);
    }

    private McyRequestModel construcRegisterModel() {
        // The locale "DE" and the id 1 are fixed, so every registration body differs only in
        // device id and customer fields.
        McyRequestModel mcyRequestModel = new McyRequestModel();
        mcyRequestModel.setMethod("auth.register");
        McyParamsModel params = new McyParamsModel();
        // The device id is read from Settings.Secure.ANDROID_ID through the injected context's
        // content resolver, so context has to be injected before a request is built.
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
        // The customer's house number is written to the details' number field.
        details.setNumber(customerDetails.getHouseNumber());
        details.setZipcode(customerDetails.getZipcode());
        details.setCity(customerDetails.getCity());
        params.setDetails(details);
        mcyRequestModel.setParams(params);
        mcyRequestModel.setId(1);
        return mcyRequestModel;
    }

    private void handleRegistrationResponse(McyAlphacommModel response) {
        McyAlphaComServiceModel model = new McyAlphaComServiceModel();
        // The type check ignores case. For example, "Registered-Unconfirmed" yields the success
        // string, while "registered" or a null type yields the failure string.
        if (response != null && response.getResult() != null && "registered-unconfirmed".equalsIgnoreCase(response.getResult().getType())) {
            model.setMessage(context.getString(com.brasalio.sellanor.R.string.mcy_alphacomm_register_answer_success));
        } else model.setMessage(context.getString(com.brasalio.sellanor.R.string.mcy_alphacomm_register_answer_failed));
        // Both outcomes are delivered through onSuccess, so the caller can tell them apart only by
        // the message text.
        onSuccess(model);
    }
}
