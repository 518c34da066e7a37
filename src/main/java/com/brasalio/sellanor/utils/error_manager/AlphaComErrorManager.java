/*
 * Maps errors from one request family into BaseErrorModel objects for its subscribers. A network
 * error whose server response parses into an McyAlphacommModel goes through the inherited
 * business-error chain. In that chain only the error-code and fallback hooks produce a result. Any
 * other network error gets the parent class's generic mapping.
 */
package com.brasalio.sellanor.utils.error_manager;

import android.text.TextUtils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.api.mcy.alphacomm.McyAlphacommModel;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.request.core.AlphaComBaseRequest;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.network.Error.MCareError;

import java.util.ArrayList;

public class AlphaComErrorManager extends BaseErrorManager<McyAlphacommModel, AlphaComBaseRequest> {

    public AlphaComErrorManager(ArrayList<BaseRequestSubscriber> baseRequestSubscribers, AlphaComBaseRequest baseRequest) {
        super(baseRequestSubscribers, baseRequest);
    }

    @Override
    public void manageNetworkError(MCareError error) {
        // The error must be non-null, since its server response is read before any check.
        // TextUtils.isEmpty treats a null response as empty, so parsing is skipped in that case.
        McyAlphacommModel mcyAlphacommModel = null;
        if (!TextUtils.isEmpty(error.getServerResponse()))
            mcyAlphacommModel = baseRequest.detectError(error.getServerResponse());

        // A parsed body takes precedence over the transport-level classification, so a failed call
        // with a readable body reaches subscribers as a business error.
        if (mcyAlphacommModel != null)
            manageBusinessError(mcyAlphacommModel);
        else
            super.manageNetworkError(error);

    }

    @Override
    protected BaseErrorModel manageBusinessErrorAccordingErrorCode(McyAlphacommModel mcyAlphacommModel) {
        if (mcyAlphacommModel.getError() != null && mcyAlphacommModel.getError().getMessage() != null
                && mcyAlphacommModel.getError() != null) {
            // The chain reaches this hook after the error-code-text hook, which returns null here.
            // Codes 501 and 502 give type 15 with a localized message. For any other code, a
            // currentTime in the error data becomes the message of a type-10 model; for example,
            // code 400 with currentTime "x" yields type 10 with message "x".
            if (mcyAlphacommModel.getError().getCode() == 501 || mcyAlphacommModel.getError().getCode() == 502) {
                BaseErrorModel baseErrorModel = new BaseErrorModel();
                baseErrorModel.setErrorType(15);
                baseErrorModel.setErrorMessage(context.getResources().getString(R.string.mcy_alpha_comm_error_dialog_message));
                return baseErrorModel;
            } else if (mcyAlphacommModel.getError().getData() != null && mcyAlphacommModel.getError().getData().getCurrentTime() != null) {
                BaseErrorModel baseErrorModel = new BaseErrorModel();
                baseErrorModel.setErrorType(10);
                baseErrorModel.setErrorMessage(mcyAlphacommModel.getError().getData().getCurrentTime());
                return baseErrorModel;
            }
        }
        // Null lets the chain continue to the fallback hook.
        return null;
    }

    @Override
    protected BaseErrorModel manageBusinessErrorAccordingFallBack(McyAlphacommModel mcyAlphacommModel) {
        // As the last resort in the chain, it copies the server's message text but sets no error
        // type.
        if (mcyAlphacommModel.getError() != null && mcyAlphacommModel.getError().getMessage() != null) {
            BaseErrorModel baseErrorModel = new BaseErrorModel();
            baseErrorModel.setErrorMessage(mcyAlphacommModel.getError().getMessage());
            return baseErrorModel;
        }
        return null;
    }

    @Override
    protected BaseErrorModel manageBusinessErrorAccordingErrorText(McyAlphacommModel mcyAlphacommModel) {
        return null;
    }

    @Override
    protected BaseErrorModel manageBusinessErrorAccordingRequest(McyAlphacommModel mcyAlphacommModel) {
        return null;
    }

    @Override
    protected BaseErrorModel manageBusinessErrorAccordingErrorCodeText(McyAlphacommModel mcyAlphacommModel) {
        return null;
    }

    @Override
    protected void setServerErrorMessage(McyAlphacommModel mcyAlphacommModel, BaseErrorModel baseErrorModel) {
        return;
    }
}
