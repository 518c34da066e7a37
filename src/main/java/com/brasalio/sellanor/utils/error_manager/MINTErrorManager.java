/*
 * Maps network errors of login-related requests to BaseErrorModel values and sends them to
 * subscribers. The concrete request class is checked first. Requests of none of the four handled
 * classes fall to a switch on the HTTP status code, and only codes outside its cases reach the
 * parent's generic mapping. All business hooks return null, so a business error produces a null
 * notification unless suppressed.
 */
package com.brasalio.sellanor.utils.error_manager;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.request.core.MINTBaseRequest;
import com.brasalio.sellanor.network.Error.MCareError;
import com.brasalio.sellanor.vf.login.request.MINTSessionRenewRequest;
import com.brasalio.sellanor.vf.login.request.MINTSmsStartRequest;
import com.brasalio.sellanor.vf.login.request.MINTSmsStepRequest;
import com.brasalio.sellanor.vf.login.request.MINTSmsTanStepRequest;

import java.util.ArrayList;

public class MINTErrorManager extends BaseErrorManager<String, MINTBaseRequest> {

    public MINTErrorManager(ArrayList<BaseRequestSubscriber> baseRequestSubscribers, MINTBaseRequest baseRequest) {
        super(baseRequestSubscribers, baseRequest);
    }

    @Override
    public void manageNetworkError(MCareError error) {
        // The error must be non-null, since its status is read before any check. The status is
        // stored as server code on every branch, and the parent sets it again on the default path.
        int errorCode = error.getStatusCode();
        BaseErrorModel baseErrorModel = new BaseErrorModel();
        baseErrorModel.setServerErrorCode(String.valueOf(errorCode));
        // For the SMS step and TAN step requests, any status outside 400-499 is reported as a
        // timeout.
        if (baseRequest instanceof MINTSmsStepRequest) {
            // For example, status 404 gives type 401 with the mint_invalid_msisdn_error_message
            // text, while status 503 or 0 gives type 136 with the timeout text.
            if (error.getStatusCode() >= 400 && error.getStatusCode() < 500) {
                baseErrorModel.setErrorType(401);
                baseErrorModel.setErrorMessage(context.getString(R.string.mint_invalid_msisdn_error_message));
                notifyService(baseErrorModel);
            } else {
                baseErrorModel.setErrorType(136);
                baseErrorModel.setErrorMessage(context.getString(R.string.error_timeout));
                notifyService(baseErrorModel);
            }
        } else if (baseRequest instanceof MINTSmsTanStepRequest) {
            // This follows the same split as the SMS step, but a client error yields type 402 with
            // the invalid SMS code message.
            if (error.getStatusCode() >= 400 && error.getStatusCode() < 500) {
                baseErrorModel.setErrorType(402);
                baseErrorModel.setErrorMessage(context.getString(R.string.mint_invalid_sms_code_error_message));
                notifyService(baseErrorModel);
            } else {
                baseErrorModel.setErrorType(136);
                baseErrorModel.setErrorMessage(context.getString(R.string.error_timeout));
                notifyService(baseErrorModel);
            }
        } else if (baseRequest instanceof MINTSmsStartRequest) {
            // Any status gives type 136 for this request.
            baseErrorModel.setErrorType(136);
            baseErrorModel.setErrorMessage(context.getString(R.string.error_timeout));
            notifyService(baseErrorModel);
        }else if (baseRequest instanceof MINTSessionRenewRequest && error.getStatusCode() >= 500) {
            baseErrorModel.setErrorType(136);
            baseErrorModel.setErrorMessage(context.getString(R.string.error_timeout));
            notifyService(baseErrorModel);
        } else if (baseRequest instanceof MINTSessionRenewRequest && error.getStatusCode() <= 500) {
            baseErrorModel.setErrorType(400);
            notifyService(baseErrorModel);

        } else
            switch (errorCode) {
                case 400:
                case 401:
                case 402:
                case 403:
                case 422:
                    baseErrorModel.setErrorType(400);
                    // The raw server response is used as text here. Only a match with the e-mail
                    // validation path keeps it as server error text and picks the
                    // missing-required-action title and message. Any other response gets the
                    // generic info title and auth-error message.
                    String error_message = error.getServerResponse();
                    // the server asks for the e-mail validation step
                    if (error_message.equals("/mint/rest/process/start/com.uxpsystems.mint.vodafone.process.frontend.validateEmail")) {
                        baseErrorModel.setServerErrorText(error_message);
                        baseErrorModel.setErrorTitle(context.getString(R.string.vf_login_missing_required_action_error_title));
                        baseErrorModel.setErrorMessage(context.getString(R.string.vf_login_missing_required_action_error_message));
                    } else {
                        baseErrorModel.setErrorTitle(context.getString(R.string.vf_info));
                        baseErrorModel.setErrorMessage(context.getString(R.string.vf_login_input_Auth_error_message));
                    }
                    notifyService(baseErrorModel);
                    break;

                // Not-found and 500 to 510 server errors give type 403 with no message. Statuses
                // such as 418 or 511 are not listed and go to the parent's mapping.
                case 404:
                case 500:
                case 501:
                case 502:
                case 503:
                case 504:
                case 505:
                case 506:
                case 507:
                case 508:
                case 509:
                case 510:
                    baseErrorModel.setErrorType(403);
                    notifyService(baseErrorModel);
                    break;

                default:
                    super.manageNetworkError(error);
                    break;
            }
    }

    @Override
    protected BaseErrorModel manageBusinessErrorAccordingErrorCode(String str) {
        return null;
    }

    @Override
    protected BaseErrorModel manageBusinessErrorAccordingErrorCodeText(String str) {
        return null;
    }

    @Override
    protected BaseErrorModel manageBusinessErrorAccordingErrorText(String str) {
        return null;
    }

    @Override
    protected BaseErrorModel manageBusinessErrorAccordingRequest(String str) {
        return null;
    }

    @Override
    protected BaseErrorModel manageBusinessErrorAccordingFallBack(String str) {
        return null;
    }

    @Override
    protected void setServerErrorMessage(String str, BaseErrorModel baseErrorModel) {

    }
}
