/*
 * Drives the top-up payment form in one of two modes, chosen by startService. Given a Bundle with
 * the alphacomm_required_fields key, it asks which fields the chosen payment method requires and
 * returns them through onSuccess. Given a McyAlphaComRegistrationServiceModel, it logs in, creates
 * an order with the returned session and returns the payment URL. The fieldRequestActive flag, the
 * session and the customer details are fields shared by these steps and by handleError, which
 * repeats the pending request on error type 10. When the customer has no password, the order
 * request carries the customer's name and address instead.
 */
package com.brasalio.sellanor.business.service.mcy.recharge.alphacom;

import android.os.Bundle;
import android.provider.Settings;

import com.google.gson.Gson;
import com.brasalio.sellanor.business.model.api.mcy.alphacomm.McyAlphacommModel;
import com.brasalio.sellanor.business.model.api.mcy.alphacomm.McyOptionsModel;
import com.brasalio.sellanor.business.model.api.mcy.alphacomm.McyParamsModel;
import com.brasalio.sellanor.business.model.api.mcy.alphacomm.McyProductModel;
import com.brasalio.sellanor.business.model.api.mcy.alphacomm.McyRequestModel;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.business.model.service.mcy.recharge.alphacom.McyAlphaComRegistrationServiceModel;
import com.brasalio.sellanor.business.model.service.mcy.recharge.alphacom.McyAlphaComServiceModel;
import com.brasalio.sellanor.business.request.core.AlphaComBaseRequest;
import com.brasalio.sellanor.business.request.core.BaseRequest;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.mcy.recharge.view.alpacom.McyAlphacommWebViewBaseFragment;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import javax.inject.Inject;

public class McyAlphaComPaymentFormService extends BaseService<McyAlphaComServiceModel> {

    /**
     * Non-null once a login response has been handled; handleError then retries the order instead
     * of the login.
     */
    String alphacommSession;
    McyAlphaComRegistrationServiceModel customerDetails;
    /**
     * True while the service is in required-fields mode. Only startService changes it, so a retry
     * stays in the mode the service was started with.
     */
    boolean fieldRequestActive;

    @Inject
    public McyAlphaComPaymentFormService() {
        // Default constructor
    }

    @Override
    public void startService(final Object model, boolean useCached) {
        super.startService(model, useCached);

        // Only the presence of alphacomm_required_fields is checked. The bundle must also hold the
        // customer details under alphacomm_customer_details, because getRequiredFields reads the
        // payment method from them.
        if (model != null && model instanceof Bundle && ((Bundle) model).containsKey("alphacomm_required_fields")) {
            fieldRequestActive = true;
            customerDetails = (McyAlphaComRegistrationServiceModel) ((Bundle) model).getSerializable("alphacomm_customer_details");
            getRequiredFields("");
        } else if (model != null && model instanceof McyAlphaComRegistrationServiceModel) {
            fieldRequestActive = false;
            customerDetails = (McyAlphaComRegistrationServiceModel) model;
            startLoginRequest("");

        }
    }

    @Override
    public boolean handleError(BaseErrorModel error, BaseRequest request) {

        boolean result = false;

        if ((error != null) && (error.getErrorType() == 10)) {

            result = true;

            // In required-fields mode the field request is repeated, with the error message as its
            // timeStamp.
            if( fieldRequestActive )
            {
                getRequiredFields(error.getErrorMessage());
            }
            else
            {
                // Otherwise the step still missing is repeated: order creation once a session
                // exists, and login before that.
                if (alphacommSession != null)
                    startCreateOrderRequest(error.getErrorMessage());
                else
                    startLoginRequest(error.getErrorMessage());
            }


        } else {
            // All other error types, and a null error, go to BaseService, and its answer is
            // returned as is.
            result = super.handleError(error, request);
        }

        return result;
    }

    private void startLoginRequest(String timeStamp) {


        McyRequestModel vfRequestModel = constructLoginModel();


        String body = new Gson().toJson(vfRequestModel);
        AlphaComBaseRequest caDefaultRequest = new AlphaComBaseRequest(body, timeStamp);
        // Only the login request marks the start of the tracked journey, under the journey detail
        // "topup online no registration".
        caDefaultRequest.setTrackStart(true);
        caDefaultRequest.setTransactionJourneyName("topup once");
        caDefaultRequest.getContextData().put("vf.JourneyDetails", "topup online no registration");
        caDefaultRequest.getContextData().put("vf.TopupOncePaymentType", customerDetails.getPaymentMethod().toLowerCase());
        caDefaultRequest.getContextData().put("vf.TopupOnceAmount", customerDetails.getPaymentCost());

        // Static values read by the web view fragment; every login attempt overwrites them.
        McyAlphacommWebViewBaseFragment.JOURNEY_DETAILS_VALUE = "topup online no registration";
        McyAlphacommWebViewBaseFragment.PAYMENT_AMOUNT_VALUE = customerDetails.getPaymentCost();
        McyAlphacommWebViewBaseFragment.PAYMENT_ONCE_VALUE = customerDetails.getPaymentMethod().toLowerCase();

        new BaseRequestSubscriber<McyAlphacommModel>(caDefaultRequest, this) {

            @Override
            public void onNext(McyAlphacommModel caResponse) {

                if (caResponse.getResult() != null) {
                    handleLoginRequest(caResponse);
                }
            }
        };

        caDefaultRequest.setBody(body);

        requestManager.start(caDefaultRequest);
    }

    private McyRequestModel constructLoginModel() {

        McyRequestModel vfRequestModel = new McyRequestModel();
        McyParamsModel params = new McyParamsModel();

        params.setUsername(customerDetails.getUsername());

        // An empty password is left out of the login params; in that case
        // getOrderCreateRequestModel sends the customer's personal details instead.
        if (!StringUtils.isEmpty(customerDetails.getPassword()))
            params.setPassword(customerDetails.getPassword());

        // The device's Settings.Secure.ANDROID_ID is sent with every login.
        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        params.setDeviceId(deviceId);

        vfRequestModel.setId(1);
        vfRequestModel.setMethod("auth.login");
        vfRequestModel.setParams(params);

        return vfRequestModel;

    }

    private void handleLoginRequest(McyAlphacommModel caResponse) {

        // Stored before the order request is built, because getOrderCreateRequestModel takes the
        // session from this field.
        alphacommSession = caResponse.getResult().getSession();
        startCreateOrderRequest("");

    }

    private void startCreateOrderRequest(String timeStamp) {

        McyRequestModel vfRequestModel = getOrderCreateRequestModel(alphacommSession);

        String body = new Gson().toJson(vfRequestModel);
        AlphaComBaseRequest caDefaultRequest = new AlphaComBaseRequest(body, timeStamp);
        caDefaultRequest.setTransactionJourneyName("topup once");
        caDefaultRequest.getContextData().put("vf.JourneyDetails", "topup online no registration");
        caDefaultRequest.getContextData().put("vf.TopupOncePaymentType", customerDetails.getPaymentMethod().toLowerCase());
        caDefaultRequest.getContextData().put("vf.TopupOnceAmount", customerDetails.getPaymentCost());

        new BaseRequestSubscriber<McyAlphacommModel>(caDefaultRequest, this) {
            @Override
            public void onNext(McyAlphacommModel caResponse) {
                // Responses without a result or a non-empty URL are dropped, and nothing is
                // reported for that request.
                if (caResponse.getResult() != null && !StringUtils.isEmpty(caResponse.getResult().getUrl())) {
                    handleSuccessLogin(caResponse);
                }
            }
        };

        caDefaultRequest.setBody(body);

        requestManager.start(caDefaultRequest);

    }

    private void handleSuccessLogin(McyAlphacommModel caResponse) {

        McyAlphaComServiceModel serviceModel = new McyAlphaComServiceModel();
        serviceModel.setAuthenticationStatus(McyAlphaComServiceModel.AuthenticationStatus.authenticationSuccess);

        serviceModel.setUrl(caResponse.getResult().getUrl());
        serviceModel.setSessionID(alphacommSession);
        onSuccess(serviceModel);
    }

    private McyRequestModel getOrderCreateRequestModel(String session) {

        // Defaults to an empty string so the options below always get a value; it is replaced by
        // the logged-in user's msisdn when one exists.
        String msisdn = "";
        if (VfLoggedUserModel.getLoggedUserModel() != null) {
            msisdn = VfLoggedUserModel.getLoggedUserModel().getMsisdn();
        }

        McyRequestModel vfRequestModel = new McyRequestModel();
        vfRequestModel.setMethod(customerDetails.getPaymentMethod());

        McyParamsModel params = new McyParamsModel();
        params.setUsername(customerDetails.getUsername());

        // With no password, the order carries the msisdn, first and last name, gender, street,
        // house number, zipcode and city taken from customerDetails.
        if (StringUtils.isEmpty(customerDetails.getPassword())) {
            McyOptionsModel options = new McyOptionsModel();
            options.setMsisdn(msisdn);
            options.setFirstname(customerDetails.getFirstname());
            options.setLastname(customerDetails.getLastname());
            options.setStreet(customerDetails.getStreet());
            options.setNumber(customerDetails.getHouseNumber());
            options.setZipcode(customerDetails.getZipcode());
            options.setCity(customerDetails.getCity());
            options.setGender(customerDetails.getGender());

            params.setOptions(options);
        }

        params.setSession(session);
        params.setPayment(customerDetails.getPaymentMethod());

        McyProductModel vfProductModel = new McyProductModel();
        // The product name ends with the payment cost; for example, a cost of "15" gives
        // "vf-de-direct-15".
        vfProductModel.setProduct("vf-de-direct-" + customerDetails.getPaymentCost());
        // The product gets an msisdn only for a logged-in user, whereas the options always take
        // it, even when it is the empty default.
        if (VfLoggedUserModel.getLoggedUserModel() != null) {
            vfProductModel.setMsisdn(msisdn);
        }

        // The order always holds exactly one product.
        McyProductModel[] products = new McyProductModel[1];
        products[0] = vfProductModel;

        params.setProducts(products);
        vfRequestModel.setParams(params);

        vfRequestModel.setMethod("order.create");
        vfRequestModel.setId(1);

        return vfRequestModel;
    }

    /**
     * Asks for the fields the customer's payment method requires, sending the method name and
     * payment only, with no login or session; retries pass the error message as timeStamp.
     */
    private void getRequiredFields(String timeStamp) {

        McyRequestModel vfRequestModel = new McyRequestModel();
        vfRequestModel.setMethod("get.requiredfields");
        vfRequestModel.getParams().setPayment(customerDetails.getPaymentMethod());

        String body = new Gson().toJson(vfRequestModel);
        AlphaComBaseRequest caDefaultRequest = new AlphaComBaseRequest(body, timeStamp);

        new BaseRequestSubscriber<McyAlphacommModel>(caDefaultRequest, this) {

            @Override
            public void onNext(McyAlphacommModel caResponse) {

                // This handler also checks the response itself for null; without a fields array,
                // nothing is reported.
                if (caResponse != null && caResponse.getResult() != null && caResponse.getResult().getFields() != null) {
                    handleRequiredFieldsSuccess(caResponse);
                }
            }
        };

        caDefaultRequest.setBody(body);

        requestManager.start(caDefaultRequest);

    }

    private void handleRequiredFieldsSuccess(McyAlphacommModel caResponse) {

        // The result model holds only the field names and is sent without a URL, session or
        // authentication status.
        String[] fields = caResponse.getResult().getFields();

        McyAlphaComServiceModel serviceModel = new McyAlphaComServiceModel();
        serviceModel.setRequiredFields(fields);

        onSuccess(serviceModel);

    }
}
