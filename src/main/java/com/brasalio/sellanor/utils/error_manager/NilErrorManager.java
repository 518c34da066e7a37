/*
 * Turns a failed network call into a NilErrorModel and passes it to the service.
 * manageNetworkError first builds the model with createErrorModel, which parses the raw body into
 * NilErrorDetailsModel. It then maps the HTTP status to a numeric error type and a string-resource
 * message; for some statuses the request's HTTP method or class also decides the result. The model
 * then goes to notifyService, or to BaseErrorManager for unmapped statuses of 500 or lower. Of the
 * business-error hooks, only the request hook ever returns a model.
 */
package com.brasalio.sellanor.utils.error_manager;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.model.error.NilErrorDetailsModel;
import com.brasalio.sellanor.business.model.error.NilErrorModel;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.request.core.NilBaseRequest;
import com.brasalio.sellanor.mvf.bill.request.MvfBillDunningRequest;
import com.brasalio.sellanor.mvf.bill.request.MvfBilledUsageRequest;
import com.brasalio.sellanor.mvf.customer_data.request.MvfCustomerDataNilBaseRequest;
import com.brasalio.sellanor.network.Error.MCareError;
import com.brasalio.sellanor.network.HttpMethod;
import com.brasalio.sellanor.utils.parsing.GsonProvider;
import com.brasalio.sellanor.vf.fcAPI.VFInfoGetRequest;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;

public class NilErrorManager extends BaseErrorManager<String, NilBaseRequest> {

    public NilErrorManager(ArrayList<BaseRequestSubscriber> subscribers, NilBaseRequest request) {
        super(subscribers, request);
    }


    @Override
    public void manageNetworkError(MCareError error) {

        boolean canNotify = false;
        int serverErrorCode = error.getStatusCode();

        NilErrorModel nilErrorModel = createErrorModel(error);

        switch (serverErrorCode) {
            case 500:
                // The details are null when the body failed to parse, and no parse is attempted
                // for an empty body; in those cases this branch is skipped and the generic 216
                // path below runs.
                if (nilErrorModel.getModel() != null && nilErrorModel.getModel().getFaultMessage() != null) {
                    // A fault code containing F gives 219 with the unexpected-error text; any
                    // other code, or none, gives 216 with the timeout text. For example, "F12"
                    // gives 219 and "E12" gives 216.
                    if (nilErrorModel.getModel().getFaultMessage().getCode() != null
                            && nilErrorModel.getModel().getFaultMessage().getCode().contains("F")) {
                        //Error 219
                        nilErrorModel.setErrorType(219);
                        nilErrorModel.setErrorMessage(context.getString(R.string.vf_error_unexpectederror));
                    } else {
                        // Error 216
                        nilErrorModel.setErrorType(216);
                        nilErrorModel.setErrorMessage(context.getString(R.string.error_timeout));
                    }
                    canNotify = true;
                    // This break stops the generic 216 lines below from overwriting the type
                    // chosen from the fault code.
                    break;
                }
                nilErrorModel.setErrorType(216);
                nilErrorModel.setErrorMessage(context.getString(R.string.error_timeout));
                canNotify = true;
                break;
            case 404:
            case 503:
            case 504:
            case 510:
                //Error 216
                nilErrorModel.setErrorType(216);
                nilErrorModel.setErrorMessage(context.getString(R.string.error_timeout));
                canNotify = true;
                break;
            // 401 sets type 215 but, unlike the other branches, sets no message.
            case 401:
                //Error 215
                nilErrorModel.setErrorType(215);
                canNotify = true;
                break;
            // For 400 only the method matters: GET gives 136 and any other method gives 219, both
            // with the unexpected-error text.
            case 400:
                if (baseRequest.getHttpMethod().equals(HttpMethod.GET)) {
                    // Error 136
                    nilErrorModel.setErrorType(136);
                    nilErrorModel.setErrorMessage(context.getString(R.string.vf_error_unexpectederror));
                    canNotify = true;
                } else {
                    //Error 219
                    nilErrorModel.setErrorType(219);
                    nilErrorModel.setErrorMessage(context.getString(R.string.vf_error_unexpectederror));
                    canNotify = true;
                }
                break;
            // Customer data, bill dunning and billed usage requests get 218 with no message; every
            // other request gets 217 with the timeout text.
            case 403:
                if (baseRequest instanceof MvfCustomerDataNilBaseRequest ||
                        baseRequest instanceof MvfBillDunningRequest ||
                        baseRequest instanceof MvfBilledUsageRequest) {
                    //Error 218
                    nilErrorModel.setErrorType(218);
                } else {
                    //Error 217
                    nilErrorModel.setErrorType(217);
                    nilErrorModel.setErrorMessage(context.getString(R.string.error_timeout));
                }
                canNotify = true;
                break;
            case 405:
            case 415:
                //Error 217
                nilErrorModel.setErrorType(217);
                nilErrorModel.setErrorMessage(context.getString(R.string.error_timeout));
                canNotify = true;
                break;
            default:
                canNotify = false;
                break;
        }

        // A mapped status is sent as built. An unmapped status above 500, such as 502, is sent as
        // type 216 with no message set. An unmapped status below 500, such as 409, goes to the
        // base handling.
        if (canNotify) {
            notifyService(nilErrorModel);
        } else if (serverErrorCode > 500) {
            nilErrorModel.setErrorType(216);
            notifyService(nilErrorModel);
        } else {
            super.manageNetworkError(error);
        }
    }


    @Override
    protected BaseErrorModel manageBusinessErrorAccordingRequest(String s) {
        // Only a VFInfoGetRequest flagged as malformed yields a model, typed 216; every other case
        // returns null.
        if (baseRequest instanceof VFInfoGetRequest) {
            if (((VFInfoGetRequest) baseRequest).isHasMalformedResponse()) {
                BaseErrorModel baseErrorModel = new BaseErrorModel();
                baseErrorModel.setErrorType(216);
                return baseErrorModel;
            } else return null;
        }
        return null;
    }

    /**
     * The server message is never copied into the model, and the text, code, code-text and
     * fallback hooks below all return null.
     */
    @Override
    protected void setServerErrorMessage(String value, BaseErrorModel baseErrorModel) {
    }

    @Override
    protected BaseErrorModel manageBusinessErrorAccordingErrorText(String value) {
        return null;
    }

    @Override
    protected BaseErrorModel manageBusinessErrorAccordingErrorCode(String value) {
        return null;
    }

    @Override
    protected BaseErrorModel manageBusinessErrorAccordingErrorCodeText(String value) {
        return null;
    }

    @Override
    protected BaseErrorModel manageBusinessErrorAccordingFallBack(String value) {
        return null;
    }

    /**
     * Builds the model that every status branch shares: the status code as a string, the raw body,
     * and the parsed details when the body is non-empty.
     */
    private NilErrorModel createErrorModel(MCareError error) {
        NilErrorModel model = new NilErrorModel();
        model.setServerErrorCode(String.valueOf(error.getStatusCode()));
        model.setServerResponse(error.getServerResponse());
        // Any parse exception, such as malformed JSON, leaves the details null, so the 500 branch
        // takes its generic path instead of throwing.
        try {
            if (!StringUtils.isEmpty(error.getServerResponse()))
                model.setModel(GsonProvider.Companion.getGSON().fromJson(error.getServerResponse(), NilErrorDetailsModel.class));
        } catch (Exception e) {
            model.setModel(null);
        }
        return model;
    }
}
