/*
 * Maps failed Mcy requests to error models for the subscribers. manageNetworkError first lets the
 * request parse the server's response body. If that yields an McyBaseModel, the failure is handled
 * as a business error, otherwise as a plain network error by the base class. The business hooks
 * each check one thing: the status code with its message, the code alone, the message text, or the
 * request class. A fallback copies the server message, and the base class decides the order in
 * which they are consulted. Some branches also clear the cookie store and the failed-requests
 * queue.
 */
package com.brasalio.sellanor.business.error_manager;

import android.text.TextUtils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.core.McyBaseModel;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.model.error.LoginErrorModel;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.request.core.McyBaseRequest;
import com.brasalio.sellanor.business.request.mcy.recharge.bank.McyBankRechargeRegistrationRequest;
import com.brasalio.sellanor.business.request.mcy.toppings.McyToppingsChangeDataRequest;
import com.brasalio.sellanor.business.request.mcy.toppings.McyToppingsCheckOptInRequest;
import com.brasalio.sellanor.network.Error.MCareError;
import com.brasalio.sellanor.network.MCareRequestManager;

import java.util.ArrayList;
import java.util.HashMap;

public class McyErrorManager extends BaseErrorManager<McyBaseModel, McyBaseRequest> {

    public McyErrorManager(
            final ArrayList<BaseRequestSubscriber> subscribers,
            final McyBaseRequest request) {

        super(subscribers, request);
    }

    @Override
    public void manageNetworkError(final MCareError error) {

        McyBaseModel mcyBaseModel = null;

        // TextUtils.isEmpty is true for null and "", so an empty body is never parsed and
        // mcyBaseModel stays null.
        if (!TextUtils.isEmpty(error.getServerResponse())) {

            mcyBaseModel = baseRequest.detectError(error.getServerResponse());
        }

        // A null from detectError, like an empty body, sends the error to the base network
        // handling.
        if (mcyBaseModel != null) {
            manageBusinessError(mcyBaseModel);
        } else {
            super.manageNetworkError(error);
        }
    }

    @Override
    protected BaseErrorModel manageBusinessErrorAccordingErrorCodeText(final McyBaseModel mcyBaseModel) {

        final int id = mcyBaseModel.getStatusMessageId();
        final String code = mcyBaseModel.getStatusCode();
        final String serverMessage = mcyBaseModel.getStatusMessage();
        BaseErrorModel baseErrorModel = null;

        // Only the code "unauthorized" is handled; any other code, or an unauthorized response
        // without a message, returns null.
        if (!TextUtils.isEmpty(code)) {

            switch (code) {

                case "unauthorized" :
                    if (serverMessage != null) {

                        // The login-required message matches ignoring case, and only with message
                        // id 21; for example, the same text with id 20 falls to the last branch
                        // and gets type 2.
                        if (serverMessage.equalsIgnoreCase("Login erforderlich.") && id == 21) {
                            baseErrorModel = new BaseErrorModel();
                            baseErrorModel.setErrorType(1);
                        } else if (serverMessage.contains("Dieser Benutzer ist temporär geperrt.") ||
                                serverMessage.contains("Dieser Benutzer ist permanent gesperrt")) {

                            // Temporarily or permanently locked users get type 4 with the server
                            // message, and the cookie store is cleared.
                            baseErrorModel = new BaseErrorModel();
                            baseErrorModel.setErrorType(4);
                            baseErrorModel.setErrorMessage(serverMessage);
                            clearCookieStore();
                        } else {

                            baseErrorModel = new BaseErrorModel();

                            // A message containing the wrong-password text gives type 3, and any
                            // other unauthorized message gives type 2.
                            if (serverMessage.contains("Passwort ist falsch")) {

                                baseErrorModel.setErrorType(3);
                            } else {

                                baseErrorModel.setErrorType(2);
                            }

                            baseErrorModel.setErrorMessage(serverMessage);
                        }
                    }
                    break;
            }
        }

        return baseErrorModel;
    }

    @Override
    protected BaseErrorModel manageBusinessErrorAccordingErrorCode(final McyBaseModel mcyBaseModel) {

        final String code = mcyBaseModel.getStatusCode();
        final String serverMessage = mcyBaseModel.getStatusMessage();
        BaseErrorModel baseErrorModel = null;

        if (!TextUtils.isEmpty(code)) {

            switch (code) {

                case "creditRedirect":
                    String user = "";
                    String password = "";

                    if (baseRequest != null) {

                        HashMap<String, String> params = baseRequest.getBodyParameters();

                        // User and password are copied from the request body only when both keys
                        // are present; otherwise both stay "".
                        if (params != null && params.containsKey("loginUser") && params.containsKey("loginPassword")) {
                            user = params.get("loginUser");
                            password = params.get("loginPassword");
                        }
                    }

                    baseErrorModel = new LoginErrorModel(user, password);
                    baseErrorModel.setErrorType(5);
                    // Besides returning type 5, this clears the cookie store and the request
                    // manager's queue of failed requests.
                    clearCookieStore();
                    MCareRequestManager.getInstance().clearFailedRequestsQueue();
                    break;

                case "enterPin":
                    baseErrorModel = new BaseErrorModel();
                    baseErrorModel.setErrorType(12);
                    break;

                case "missingMsisdn":
                    baseErrorModel = new BaseErrorModel();
                    baseErrorModel.setErrorType(7);
                    // missingMsisdn uses a local string resource, while notEligible and input
                    // below pass the server message through.
                    baseErrorModel.setErrorMessage(context.getString(R.string.mcy_error_missingmsisdn));
                    break;

                case "notEligible" :
                    baseErrorModel = new BaseErrorModel();
                    baseErrorModel.setErrorType(8);
                    baseErrorModel.setErrorMessage(serverMessage);
                    break;

                case "input" :
                    baseErrorModel = new BaseErrorModel();
                    baseErrorModel.setErrorType(9);
                    baseErrorModel.setErrorMessage(serverMessage);
                    break;
            }
        }

        return baseErrorModel;
    }

    @Override
    protected BaseErrorModel manageBusinessErrorAccordingErrorText(final McyBaseModel mcyBaseModel) {

        final String errorText = mcyBaseModel.getStatusMessage();
        BaseErrorModel baseErrorModel = null;

        // The match is exact and case-sensitive on the whole message, unlike the contains checks
        // used for unauthorized.
        if (!TextUtils.isEmpty(errorText)) {

            switch (errorText) {

                case "Deine aktuellen Daten konnten nicht gelesen werden. Bitte versuch es erneut." :
                    baseErrorModel = new BaseErrorModel();
                    baseErrorModel.setErrorType(11);
                    baseErrorModel.setErrorMessage(errorText);
                    break;
            }
        }

        return baseErrorModel;
    }

    @Override
    protected BaseErrorModel manageBusinessErrorAccordingRequest(final McyBaseModel mcyBaseModel) {

        BaseErrorModel baseErrorModel = null;

        // Bank recharge registration gives type 13 with the server message, and the toppings
        // opt-in check gives type 14 with a local text.
        if (baseRequest instanceof McyBankRechargeRegistrationRequest) {
            baseErrorModel = new BaseErrorModel();
            baseErrorModel.setErrorType(13);
            baseErrorModel.setErrorMessage(mcyBaseModel.getStatusMessage());
        } else if (baseRequest instanceof McyToppingsChangeDataRequest) {

            // If the status message is null or re-encoding fails, the exception is caught and
            // printed and null is returned; on success this branch sets a message but no error
            // type.
            try {
                // Re-decode the server message: its Windows-1252 bytes are read as UTF-8
                final String message = new String(mcyBaseModel.getStatusMessage().getBytes("Windows-1252"), "UTF-8");
                baseErrorModel = new BaseErrorModel();
                baseErrorModel.setErrorMessage(message);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (baseRequest instanceof McyToppingsCheckOptInRequest) {
            baseErrorModel = new BaseErrorModel();
            baseErrorModel.setErrorType(14);
            baseErrorModel.setErrorMessage(context.getString(R.string.mcy_toppings_datanotfound));
        }

        return baseErrorModel;
    }

    @Override
    protected BaseErrorModel manageBusinessErrorAccordingFallBack(final McyBaseModel mcyBaseModel) {

        // Always returns a non-null model that carries only the server message and no error type.
        final BaseErrorModel baseErrorModel = new BaseErrorModel();
        baseErrorModel.setErrorMessage(mcyBaseModel.getStatusMessage());
        return baseErrorModel;
    }

    @Override
    protected void setServerErrorMessage(final McyBaseModel mcyBaseModel, final BaseErrorModel errorModel) {

        // Copies the raw status code and message onto the model.
        errorModel.setServerErrorCode(mcyBaseModel.getStatusCode());
        errorModel.setServerErrorText(mcyBaseModel.getStatusMessage());
    }

    @Override
    public void notifyService(final BaseErrorModel baseErrorModel) {

        // Passes the model to the base implementation unchanged.
        super.notifyService(baseErrorModel);
    }
}
