/*
 * Runs a two-step top-up payment for a customer who has a username and password. startService
 * stores the customer details. A login request then sends those details and the device's Android
 * ID to obtain a session, and an order.create request using that session returns the payment URL
 * that is passed to onSuccess. The session and customer details are fields shared by these steps
 * and by handleError, so startService must run before any request is built. On error type 10,
 * handleError repeats whichever step is due; on types 501 and 502 it ends the flow with
 * onSuccess(null).
 */
package com.brasalio.sellanor.business.service.mcy.recharge.alphacom;

import android.provider.Settings;

import com.google.gson.Gson;
import com.brasalio.sellanor.business.model.api.mcy.alphacomm.McyAlphacommModel;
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

public class McyAlphaComPaymentFormAmountService extends BaseService<McyAlphaComServiceModel> {

    /**
     * Set from the login response; once it is non-null, handleError retries the order instead of
     * the login.
     */
    String alphacommSession;
    /**
     * Set only by startService; every request builder reads the payment method, cost, username and
     * password from it.
     */
    McyAlphaComRegistrationServiceModel customerDetails;


    @Inject
    public McyAlphaComPaymentFormAmountService() {
        // Default constructor
    }

    @Override
    public void startService(final Object model, boolean useCached) {
        super.startService(model, useCached);

        // Any other model type, or null, starts nothing beyond BaseService.startService and leaves
        // customerDetails unchanged.
        if (model != null && model instanceof McyAlphaComRegistrationServiceModel) {

            customerDetails = (McyAlphaComRegistrationServiceModel) model;
            // The first login passes an empty timeStamp; retries from handleError pass the error
            // message in its place.
            startLoginRequest("");

        }
    }

    @Override
    public boolean handleError(BaseErrorModel error, BaseRequest request) {

        boolean result = false;

        // Error type 10 is handled here: its message becomes the timeStamp of a repeated request,
        // which is order creation if a session exists and login otherwise.
        if ((error != null) && (error.getErrorType() == 10)) {

            result = true;
            if (alphacommSession != null)
                startCreatOrderRequest(error.getErrorMessage());
            else
                startLoginRequest(error.getErrorMessage());

        } else if ((error != null) && ((error.getErrorType() == 501) || (error.getErrorType() == 502))) {
            // Types 501 and 502 count as handled and finish the service through onSuccess with a
            // null model instead of a McyAlphaComServiceModel.
            result = true;
            onSuccess(null);
        } else {
            // Any other error, including a null one, goes to BaseService, and its return value is
            // passed back unchanged.
            result = super.handleError(error, request);
        }

        return result;

    }


    private void startLoginRequest(String timeStamp) {


        McyRequestModel vfRequestModel = constructLoginModel();


        String body = new Gson().toJson(vfRequestModel);
        AlphaComBaseRequest caDefaultRequest = new AlphaComBaseRequest(body, timeStamp);
        // Only the login request is marked as the start of the tracked journey; the order request
        // that follows shares the journey name but not this flag.
        caDefaultRequest.setTrackStart(true);
        caDefaultRequest.setTransactionJourneyName("topup once");
        caDefaultRequest.getContextData().put("vf.JourneyDetails", "topup online login");
        caDefaultRequest.getContextData().put("vf.TopupOncePaymentType", customerDetails.getPaymentMethod().toLowerCase());
        caDefaultRequest.getContextData().put("vf.TopupOnceAmount", customerDetails.getPaymentCost());

        // These static values are overwritten on every login attempt, so the web view fragment
        // sees the values from whichever login ran last.
        McyAlphacommWebViewBaseFragment.JOURNEY_DETAILS_VALUE = "topup online login";
        McyAlphacommWebViewBaseFragment.PAYMENT_AMOUNT_VALUE = customerDetails.getPaymentCost();
        McyAlphacommWebViewBaseFragment.PAYMENT_ONCE_VALUE = customerDetails.getPaymentMethod().toLowerCase();

        new BaseRequestSubscriber<McyAlphacommModel>(caDefaultRequest, this) {

            @Override
            public void onNext(McyAlphacommModel caResponse) {

                // A response without a result is ignored: no session is stored and onSuccess is
                // not called from here.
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
        params.setPassword(customerDetails.getPassword());

        // The device's Settings.Secure.ANDROID_ID goes into the login params alongside the stored
        // username and password.
        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        params.setDeviceId(deviceId);

        vfRequestModel.setId(1);
        vfRequestModel.setMethod("auth.login");
        vfRequestModel.setParams(params);

        return vfRequestModel;

    }

    private void handleLoginRequest(McyAlphacommModel caResponse) {

        // The session must be stored before the order request is built, because
        // getOrderCreateRequestModel reads it from this field.
        alphacommSession = caResponse.getResult().getSession();

        startCreatOrderRequest("");

    }

    private void startCreatOrderRequest(String timeStamp) {

        McyRequestModel vfRequestModel = getOrderCreateRequestModel(alphacommSession);

        String body = new Gson().toJson(vfRequestModel);
        AlphaComBaseRequest caDefaultRequest = new AlphaComBaseRequest(body, timeStamp);
        caDefaultRequest.setTransactionJourneyName("topup once");
        caDefaultRequest.getContextData().put("vf.JourneyDetails", "topup online login");
        caDefaultRequest.getContextData().put("vf.TopupOncePaymentType", customerDetails.getPaymentMethod().toLowerCase());
        caDefaultRequest.getContextData().put("vf.TopupOnceAmount", customerDetails.getPaymentCost());

        new BaseRequestSubscriber<McyAlphacommModel>(caDefaultRequest, this) {

            @Override
            public void onNext(McyAlphacommModel caResponse) {

                // The payment URL must be present and non-empty; otherwise the response is dropped
                // without calling onSuccess.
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
        // The result carries the payment URL together with the session the order was created
        // under.
        serviceModel.setAuthenticationStatus(McyAlphaComServiceModel.AuthenticationStatus.authenticationSuccess);

        serviceModel.setUrl(caResponse.getResult().getUrl());
        serviceModel.setSessionID(alphacommSession);
        onSuccess(serviceModel);


    }

    private McyRequestModel getOrderCreateRequestModel(String session) {


        McyRequestModel vfRequestModel = new McyRequestModel();
        vfRequestModel.setMethod(customerDetails.getPaymentMethod());

        McyParamsModel params = new McyParamsModel();
        params.setUsername(customerDetails.getUsername());

        params.setSession(session);
        params.setPayment(customerDetails.getPaymentMethod());

        McyProductModel vfProductModel = new McyProductModel();
        // The product name ends with the payment cost; for example, a cost of "15" gives
        // "vf-de-direct-15".
        vfProductModel.setProduct("vf-de-direct-" + customerDetails.getPaymentCost());
        String msisdn;
        // The msisdn is added only when a logged-in user model exists; otherwise the product is
        // sent without one.
        if (VfLoggedUserModel.getLoggedUserModel() != null) {

            msisdn = VfLoggedUserModel.getLoggedUserModel().getMsisdn();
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
}
