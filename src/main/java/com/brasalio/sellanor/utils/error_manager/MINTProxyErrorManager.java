/*
 * Maps HTTP status codes of failed network calls to error models before they reach subscribers,
 * and hands any code not listed to the inherited handling. manageNetworkError picks an error type
 * and message for each code, sometimes based on the concrete type of the inherited baseRequest.
 * The private notifyService overload packs them into a BaseErrorModel and passes it to the
 * inherited notifyService.
 */
package com.brasalio.sellanor.utils.error_manager;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.request.core.BaseRequest;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.mvf.home.request.MvfIndexRequest;
import com.brasalio.sellanor.network.Error.MCareError;
import com.brasalio.sellanor.vf.fcAPI.VFMobile.VFFCAPIRequest;

import java.util.ArrayList;

/**
 * Class used to manage network error responses on top of the base error manager.
 */
public abstract class MINTProxyErrorManager<E,R extends BaseRequest> extends BaseErrorManager<E,R>{

    public MINTProxyErrorManager(ArrayList<BaseRequestSubscriber> subscribers, R baseRequest) {
        super(subscribers, baseRequest);
    }

    @Override
    public void manageNetworkError(MCareError mCareError) {

        int errorCode = mCareError.getStatusCode();

        switch (errorCode){
            case 401:
            case 402:
            case 403:
            case 422:
                //treat this as a normal error

                notifyService(errorCode, 400, null);

                break;

            // Only for an MvfIndexRequest is 409 treated as a plain error. For any other request
            // there is no break, so control falls through to the 5xx cases and 409 is reported
            // with type 403 and the timeout text.
            case 409:
                if (baseRequest instanceof MvfIndexRequest){
                    notifyService(errorCode, 400, null);
                    break;
                }

            case 500:
            case 501:
            case 502:
            case 503:
            case 504:
            case 505:
            case 506:
            case 507:
            case 508:
            case 510:
                notifyService(errorCode, 403, context.getString(com.brasalio.sellanor.R.string.error_timeout));
                break;

            // A 400 reports type 403 with the generic unexpected-error text, which is replaced by
            // the blocking onboarding text when the request is a VFFCAPIRequest.
            case 400:
                String error = context.getString(com.brasalio.sellanor.R.string.vf_error_unexpectederror);

                //onboarding error messsage
                if(baseRequest instanceof VFFCAPIRequest){
                    error = context.getString(com.brasalio.sellanor.R.string.vf_onboarding_error_blocking);
                }

                notifyService(errorCode, 403, error);
                break;

            // Codes not listed here, such as 404 or 511, go to the inherited handling.
            default:
                super.manageNetworkError(mCareError);
                break;
        }

    }

    /**
     * The status code is stored as a string server code; for example, 503 yields type 403, the
     * timeout message and server code "503".
     */
    private void notifyService(int errorCode, int errorType, String errorMessage){
        BaseErrorModel baseErrorModel = new BaseErrorModel();
        baseErrorModel.setErrorType(errorType);
        baseErrorModel.setErrorMessage(errorMessage);
        baseErrorModel.setServerErrorCode(String.valueOf(errorCode));
        notifyService(baseErrorModel);
    }
}
