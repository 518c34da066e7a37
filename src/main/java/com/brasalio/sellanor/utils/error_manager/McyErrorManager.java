/*
 * Turns failed responses of Mobile requests into BaseErrorModel instances. manageNetworkError
 * first tries to parse the response body through the request's detectError. A parsed model goes to
 * the inherited manageBusinessError, which draws on the overridden hooks below, while an empty or
 * unparseable body falls back to the status-code mapping of MINTProxyErrorManager. The hooks map
 * the model by status code, by exact message text or by request type, and return null when nothing
 * matches; the fallback hook always builds a model from the server message.
 */
package com.brasalio.sellanor.utils.error_manager;

import android.text.TextUtils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.core.McyBaseModel;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.model.error.LoginErrorModel;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.request.core.McyBaseRequest;
import com.brasalio.sellanor.mcy.recharge.request.bank.McyBankRechargeRegistrationRequest;
import com.brasalio.sellanor.mcy.toppings.request.McyToppingsChangeDataRequest;
import com.brasalio.sellanor.mcy.toppings.request.McyToppingsCheckOptInRequest;
import com.brasalio.sellanor.network.Error.MCareError;
import com.brasalio.sellanor.network.MCareRequestManager;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * ErrorManager class for managing error responses for Mobilfunk (Mobile)
 */
public class McyErrorManager extends MINTProxyErrorManager<McyBaseModel, McyBaseRequest> {


    public McyErrorManager(ArrayList<BaseRequestSubscriber> subscribers, McyBaseRequest baseRequest) {
        super(subscribers, baseRequest);
    }

    @Override
    public void manageNetworkError(MCareError mCareError) {
        McyBaseModel mBaseModel = null;

        // detectError is skipped for an empty or null body, which leaves mBaseModel null so the
        // status-code path runs.
        if (!TextUtils.isEmpty(mCareError.getServerResponse())){
            mBaseModel = baseRequest.detectError(mCareError.getServerResponse());
        }
        //first we check according response json
        if(mBaseModel!=null){
            manageBusinessError(mBaseModel);
        }else {
            super.manageNetworkError(mCareError);
        }

    }

    @Override
    protected BaseErrorModel manageBusinessErrorAccordingErrorCodeText(McyBaseModel mBaseModel) {

        // unauthorized status code is handled as an unauthorized user error
        String statusCode = mBaseModel.getStatusCode();
        // Only the exact code "unauthorized" matches. It yields type 1 with no message, and any
        // other code returns null.
        if (!TextUtils.isEmpty(statusCode) && "unauthorized".equals(statusCode)) {
            BaseErrorModel errorModel = new BaseErrorModel();
            errorModel.setErrorType(1);
            return errorModel;
        }
        return null;
    }

    @Override
    protected BaseErrorModel manageBusinessErrorAccordingErrorCode(McyBaseModel mBaseModel) {

        String statusCode = mBaseModel.getStatusCode();
        String statusMessage = mBaseModel.getStatusMessage();
        // The emptiness check also keeps a null code out of the string switch, where it would
        // throw a NullPointerException.
        if (!TextUtils.isEmpty(statusCode)) {

            BaseErrorModel errorModel;
            switch (statusCode) {
                // Credentials are read from the request body only when both the loginUser and
                // loginPassword keys are present; otherwise both stay empty strings.
                case "creditRedirect":

                    String phoneNumber = "";
                    String password = "";

                    if (baseRequest != null) {
                        HashMap bodyParams = baseRequest.getBodyParameters();
                        if (bodyParams != null && bodyParams.containsKey("loginUser") && bodyParams.containsKey("loginPassword")) {
                            phoneNumber = (String) bodyParams.get("loginUser");
                            password = (String) bodyParams.get("loginPassword");
                        }
                    }

                    errorModel = new LoginErrorModel(phoneNumber, password);
                    errorModel.setErrorType(5);
                    // Besides building the model, this case clears the cookie store and the
                    // request manager's queue of failed requests.
                    clearCookieStore();
                    MCareRequestManager.getInstance(context).clearFailedRequestsQueue();
                    break;
                case "missingMsisdn":
                    errorModel = new BaseErrorModel();
                    errorModel.setErrorType(7);
                    errorModel.setErrorMessage(context.getString(R.string.mcy_error_missingmsisdn));
                    break;
                case "notEligible":
                    errorModel = new BaseErrorModel();
                    errorModel.setErrorType(8);
                    errorModel.setErrorMessage(statusMessage);
                    break;
                case "input":
                    errorModel = new BaseErrorModel();
                    errorModel.setErrorType(9);
                    errorModel.setErrorMessage(statusMessage);
                    break;
                // enterPin carries no message, only type 12.
                case "enterPin":
                    errorModel = new BaseErrorModel();
                    errorModel.setErrorType(12);
                    break;
                // timeout and error share type 95 and the local timeout text, and the server
                // message is ignored.
                case "timeout":
                case "error":
                    errorModel = new BaseErrorModel();
                    errorModel.setErrorType(95);
                    errorModel.setErrorMessage(context.getString(R.string.error_timeout));
                    break;
                // An unmatched code returns null, the same result as an empty code.
                default:
                    return null;
            }
            return errorModel;
        }
        return null;
    }

    @Override
    protected BaseErrorModel manageBusinessErrorAccordingErrorText(McyBaseModel mBaseModel) {
        String statusMessage = mBaseModel.getStatusMessage();

        if (!TextUtils.isEmpty(statusMessage)) {
            BaseErrorModel errorModel;

            // Only one exact message text matches. It is passed through unchanged with type 11,
            // and any other text returns null.
            switch (statusMessage) {
                case "Deine aktuellen Daten konnten nicht gelesen werden. Bitte versuch es erneut.":
                    errorModel = new BaseErrorModel();
                    errorModel.setErrorType(11);
                    errorModel.setErrorMessage(statusMessage);
                    return errorModel;
            }
        }
        return null;
    }

    @Override
    protected BaseErrorModel manageBusinessErrorAccordingRequest(McyBaseModel mBaseModel) {
        //here we check if the bank recharge has failed first
        if (baseRequest instanceof McyBankRechargeRegistrationRequest) {
            BaseErrorModel baseErrorModel = new BaseErrorModel();
            baseErrorModel.setErrorType(13);
            baseErrorModel.setErrorMessage(mBaseModel.getStatusMessage());
            return baseErrorModel;
        } else if (baseRequest instanceof McyToppingsChangeDataRequest) {
            //re-decode the topping change data error message as UTF-8
            try {
                // Encoding as Windows-1252 and decoding as UTF-8 repairs UTF-8 text that was read
                // with the wrong charset: "é" sent as bytes C3 A9 but read as "Ã©" turns back into
                // "é". No error type is set on this model.
                String resultString = new String(mBaseModel.getStatusMessage().getBytes("Windows-1252"), "UTF-8");
                BaseErrorModel model = new BaseErrorModel();
                model.setErrorMessage(resultString);
                return model;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else if (baseRequest instanceof McyToppingsCheckOptInRequest) {

            // The opt-in check ignores the server message and uses the local data-not-found text
            // with type 14.
            BaseErrorModel baseErrorModel = new BaseErrorModel();
            baseErrorModel.setErrorType(14);
            baseErrorModel.setErrorMessage(context.getString(R.string.mcy_toppings_datanotfound));
            return baseErrorModel;
        }

        return null;
    }

    @Override
    protected BaseErrorModel manageBusinessErrorAccordingFallBack(McyBaseModel mBaseModel) {
        // Carries only the server message, sets no error type, and never returns null.
        BaseErrorModel errorModel = new BaseErrorModel();
        errorModel.setErrorMessage(mBaseModel.getStatusMessage());
        return errorModel;
    }

    @Override
    protected void setServerErrorMessage(McyBaseModel mBaseModel, BaseErrorModel errorModel) {
        // Copies the raw server code and message onto the model alongside whatever type and
        // message the hooks chose.
        errorModel.setServerErrorCode(mBaseModel.getStatusCode());
        errorModel.setServerErrorText(mBaseModel.getStatusMessage());
    }

    @Override
    public void notifyService(BaseErrorModel errorModel) {
        super.notifyService(errorModel);
    }
}
