/*
 * Runs a two-step payment handshake: a login call, then an order-creation call, ending in a
 * success model that carries the returned URL and the session. startService stores the customer
 * details that both request builders read, so it must run first. The login response fills
 * alphacommSession; the order request sends that session, and handleError checks it to decide
 * which step to repeat. Each step serialises its body with the shared Gson instance, attaches
 * tracking context data and starts through the request manager, and its response lands in an
 * anonymous subscriber callback.
 */
package com.brasalio.sellanor.mcy.recharge.service.alphacom;

import android.provider.Settings;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.model.api.mcy.alphacomm.McyAlphacommModel;
import com.brasalio.sellanor.business.model.api.mcy.alphacomm.McyParamsModel;
import com.brasalio.sellanor.business.model.api.mcy.alphacomm.McyProductModel;
import com.brasalio.sellanor.business.model.api.mcy.alphacomm.McyRequestModel;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.request.core.AlphaComBaseRequest;
import com.brasalio.sellanor.business.request.core.BaseRequest;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.mcy.recharge.model.alphacom.McyAlphaComRegistrationServiceModel;
import com.brasalio.sellanor.mcy.recharge.model.alphacom.McyAlphaComServiceModel;
import com.brasalio.sellanor.mcy.recharge.view.alpacom.McyAlphacommWebViewBaseFragment;
import com.brasalio.sellanor.utils.parsing.GsonProvider;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import javax.inject.Inject;

public class McyAlphaComPaymentFormAmountService extends BaseService<McyAlphaComServiceModel> {


    /**
     * Empty on purpose: the factory and members injector supply context, request manager and the
     * other dependencies after construction.
     */
    @Inject
    public McyAlphaComPaymentFormAmountService() {
    }

    /**
     * Set only by startService; every request builder reads it, so a request started while it is
     * still null throws NullPointerException.
     */
    McyAlphaComRegistrationServiceModel customerDetails;
    /**
     * Stays null until a login response arrives; after that, handleError repeats the order step
     * instead of the login.
     */
    String alphacommSession;

    @Override
    public void startService(Object model, boolean useCache) {
        super.startService(model, useCache);
        // Any other model type, or null, leaves only the base startService work done and sends no
        // request.
        if (model != null && model instanceof McyAlphaComRegistrationServiceModel) {
            customerDetails = (McyAlphaComRegistrationServiceModel) model;
            // The first login carries an empty error message; retries started from handleError
            // carry the server's message instead.
            startLoginRequest("");
        }
    }

    /**
     * Returns true when the error is consumed here; a null model or any other error type goes to
     * the base handler.
     */
    @Override
    public boolean handleError(BaseErrorModel errorModel, BaseRequest request) {
        if (errorModel != null) {
            // Type 10 replays whichever step was last reached, as a fresh request carrying the
            // error message.
            if (errorModel.getErrorType() == 10) {
                // retry: log in again without a session, otherwise recreate the order
                if (alphacommSession == null) {
                    startLoginRequest(errorModel.getErrorMessage());
                } else {
                    startCreatOrderRequest(errorModel.getErrorMessage());
                }
                return true;
            } else if (errorModel.getErrorType() == 501
                    || errorModel.getErrorType() == 502) {
                // Types 501 and 502 end through handleNullSuccess instead of the error path.
                handleNullSuccess();
                return true;
            }
        }
        return super.handleError(errorModel, request);
    }

    /**
     * Needs a non-null payment method in customerDetails, because toLowerCase is called on it for
     * the context data and for the fragment fields.
     */
    private void startLoginRequest(String errorMessage) {
        McyRequestModel mcyRequestModel = constructLoginModel();
        final String requestBody = GsonProvider.Companion.getGSON().toJson(mcyRequestModel);
        AlphaComBaseRequest alphaComBaseRequest = new AlphaComBaseRequest(requestBody, errorMessage);
        // Only the login step sets trackStart; the order step reuses the journey name without it.
        alphaComBaseRequest.setTrackStart(true);
        alphaComBaseRequest.setTransactionJourneyName("topup once");
        alphaComBaseRequest.getContextData().put("vf.JourneyDetails", "topup online login");
        alphaComBaseRequest.getContextData().put("vf.TopupOncePaymentType", customerDetails.getPaymentMethod().toLowerCase());
        alphaComBaseRequest.getContextData().put("vf.TopupOnceAmount", customerDetails.getPaymentCost());

        // These static fields are shared with the web view fragment and are overwritten by every
        // login attempt, retries included.
        McyAlphacommWebViewBaseFragment.JOURNEY_DETAILS_VALUE = "topup online login";
        McyAlphacommWebViewBaseFragment.PAYMENT_AMOUNT_VALUE = customerDetails.getPaymentCost();
        McyAlphacommWebViewBaseFragment.PAYMENT_ONCE_VALUE = customerDetails.getPaymentMethod().toLowerCase();
        // The subscriber is not stored; it is tied to the request and this service only through
        // its constructor arguments.
        new BaseRequestSubscriber<McyAlphacommModel>(alphaComBaseRequest, this) {
            @Override
            public void onNext(McyAlphacommModel loginModel) {
                // A null result ends the chain here, with neither onSuccess nor an error callback
                // called.
                if (loginModel.getResult() != null) {
                    handleLoginRequest(loginModel);
                }
            }
        };
        alphaComBaseRequest.setBody(requestBody);
        requestManager.start(alphaComBaseRequest);
    }


    private McyRequestModel constructLoginModel() {
        McyRequestModel mcyRequestModel = new McyRequestModel();
        McyParamsModel mcyParamsModel = new McyParamsModel();
        mcyParamsModel.setUsername(customerDetails.getUsername());
        mcyParamsModel.setPassword(customerDetails.getPassword());
        // The device id is the ANDROID_ID secure setting, read through the injected context.
        mcyParamsModel.setDeviceId(Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID));
        mcyRequestModel.setId(1);
        mcyRequestModel.setMethod("auth.login");
        mcyRequestModel.setParams(mcyParamsModel);
        return mcyRequestModel;
    }

    /**
     * Saves the session first, because startCreatOrderRequest reads the field rather than taking a
     * parameter.
     */
    private void handleLoginRequest(McyAlphacommModel responseModel) {
        alphacommSession = responseModel.getResult().getSession();
        startCreatOrderRequest("");
    }


    private void startCreatOrderRequest(String errorMessage) {

        McyRequestModel mcyRequestModel = getOrderCreateRequestModel(alphacommSession);
        final String requestBody = GsonProvider.Companion.getGSON().toJson(mcyRequestModel);
        AlphaComBaseRequest alphaComBaseRequest = new AlphaComBaseRequest(requestBody, errorMessage);
        alphaComBaseRequest.setTransactionJourneyName("topup once");
        alphaComBaseRequest.getContextData().put("vf.JourneyDetails", "topup online login");
        alphaComBaseRequest.getContextData().put("vf.TopupOncePaymentType", customerDetails.getPaymentMethod().toLowerCase());
        alphaComBaseRequest.getContextData().put("vf.TopupOnceAmount", customerDetails.getPaymentCost());
        new BaseRequestSubscriber<McyAlphacommModel>(alphaComBaseRequest, this) {
            @Override
            public void onNext(McyAlphacommModel loginModel) {
                // Needs both a result and a non-empty URL; otherwise the chain stops without any
                // callback.
                if (loginModel.getResult() != null && !StringUtils.isEmpty(loginModel.getResult().getUrl()))
                    handleSuccessLogin(loginModel);
            }
        };
        alphaComBaseRequest.setBody(requestBody);
        requestManager.start(alphaComBaseRequest);

    }

    /**
     * Runs after the order step and wraps the returned URL and the stored session in an
     * authenticationSuccess model for onSuccess.
     */
    private void handleSuccessLogin(McyAlphacommModel responseModel) {
        McyAlphaComServiceModel mcyAlphaComServiceModel = new McyAlphaComServiceModel();
        mcyAlphaComServiceModel.setAuthenticationStatus(McyAlphaComServiceModel.AuthenticationStatus.authenticationSuccess);
        mcyAlphaComServiceModel.setUrl(responseModel.getResult().getUrl());
        mcyAlphaComServiceModel.setSessionID(alphacommSession);
        onSuccess(mcyAlphaComServiceModel);
    }

    private McyRequestModel getOrderCreateRequestModel(String session) {
        McyRequestModel mcyRequestModel = new McyRequestModel();
        mcyRequestModel.setMethod(customerDetails.getPaymentMethod());
        McyParamsModel mcyParamsModel = new McyParamsModel();
        mcyParamsModel.setUsername(customerDetails.getUsername());
        mcyParamsModel.setSession(session);
        mcyParamsModel.setPayment(customerDetails.getPaymentMethod());
        McyProductModel mcyProductModel = new McyProductModel();
        // The product id is the fixed prefix plus the cost; a cost of 15 gives vf-de-direct-15.
        mcyProductModel.setProduct("vf-de-direct-" + customerDetails.getPaymentCost());
        // The msisdn is added only when the logged user is a VfMobileUserModel; other users send
        // the product without one.
        if (VfLoggedUserManager.getLoggedUserModel() instanceof VfMobileUserModel) {
            mcyProductModel.setMsisdn(((VfMobileUserModel) VfLoggedUserManager.getLoggedUserModel()).getMsisdn());
        }
        mcyRequestModel.setParams(mcyParamsModel);

        mcyParamsModel.setProducts(new McyProductModel[]{mcyProductModel});
        // The method sent is order.create, because this call replaces the payment method set at
        // the top.
        mcyRequestModel.setMethod("order.create");
        mcyRequestModel.setId(1);
        return mcyRequestModel;
    }
}
