/*
 * Turns failures of Alphacomm requests into BaseErrorModel objects for the request's subscribers.
 * A network error whose server response body is non-empty first goes to the request's detectError.
 * If that yields a model, the model runs through the inherited manageBusinessError chain;
 * otherwise the base class maps the error by its type. In that chain only the error-code and
 * fallback steps return anything here.
 */
package com.brasalio.sellanor.business.error_manager;

import android.text.TextUtils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.api.mcy.alphacomm.McyAlphacommModel;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.request.core.AlphaComBaseRequest;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.network.Error.MCareError;

import java.util.ArrayList;

/**
 * This class is responsible for error manager for mcy alpha comm response
 *
 */
public class AlphaComErrorManager extends BaseErrorManager<McyAlphacommModel, AlphaComBaseRequest> {

    /**
     * Constructor that accept list of request subscriber & base request
     *
     * @param baseRequestSubscribers list of request subscriber
     * @param baseRequest            base request
     */
    public AlphaComErrorManager(ArrayList<BaseRequestSubscriber> baseRequestSubscribers, AlphaComBaseRequest baseRequest) {
        super(baseRequestSubscribers, baseRequest);
    }


    @Override
    public void manageNetworkError(MCareError networkError) {
        McyAlphacommModel model = null;
        // An empty or null body skips parsing, so detectError only sees actual response text.
        if (!TextUtils.isEmpty(networkError.getServerResponse())) {
            model = baseRequest.detectError(networkError.getServerResponse());
        }
        if (model != null) {
            manageBusinessError(model);
        } else {
            super.manageNetworkError(networkError);
        }
    }

    @Override
    protected BaseErrorModel manageBusinessErrorAccordingErrorCodeText(McyAlphacommModel model) {
        return null;
    }

    @Override
    protected BaseErrorModel manageBusinessErrorAccordingErrorCode(McyAlphacommModel model) {
        BaseErrorModel errorModel = null;
        // Both branches need an error with a non-null message. Without one this returns null, the
        // fallback step also returns null, and subscribers are notified with a null error model.
        if (model.getError() != null && model.getError().getMessage() != null && model.getError() != null) {
            // Codes 501 and 502 get error type 15 and a fixed localized dialog text, whatever the
            // data payload holds.
            if(model.getError().getCode()==501 || model.getError().getCode()==502) {
                errorModel = new BaseErrorModel();
                errorModel.setErrorType(15);
                errorModel.setErrorMessage(context.getResources().getString(R.string.mcy_alpha_comm_error_dialog_message));
            }else if(model.getError().getData() != null && model.getError().getData().getCurrentTime() != null){

                // For any other code, a currentTime value in the error data becomes the message
                // itself, with error type 10.
                errorModel = new BaseErrorModel();
                errorModel.setErrorType(10);
                errorModel.setErrorMessage(model.getError().getData().getCurrentTime());
             }
        }
        return errorModel;
    }

    @Override
    protected BaseErrorModel manageBusinessErrorAccordingErrorText(McyAlphacommModel model) {
        return null;
    }

    @Override
    protected BaseErrorModel manageBusinessErrorAccordingRequest(McyAlphacommModel model) {
        return null;
    }

    @Override
    protected BaseErrorModel manageBusinessErrorAccordingFallBack(McyAlphacommModel model) {
        BaseErrorModel errorModel = null;
        // Reached only when the earlier steps return null. It passes the server's message through
        // without setting an error type.
        if (model.getError() != null && model.getError().getMessage() != null) {
            errorModel = new BaseErrorModel();
            errorModel.setErrorMessage(model.getError().getMessage());
        }
        return errorModel;
    }

    /**
     * Left empty, so the server model is not updated with the chosen error.
     */
    @Override
    protected void setServerErrorMessage(McyAlphacommModel model, BaseErrorModel errorModel) {
    }
}
