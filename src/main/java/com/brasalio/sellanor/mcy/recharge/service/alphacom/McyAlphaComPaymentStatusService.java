/*
 * Asks for a payment order's status over an AlphaComBaseRequest and reports the result as a
 * McyAlphaComPaymentStatusServiceModel. startService takes a session token string and calls
 * startStatusRequest. That method saves the token, serializes an "order.status" request with Gson,
 * attaches fixed journey context data and starts the request through the inherited requestManager.
 * The subscriber's onNext maps the returned status text to a PaymentStatus and passes it to
 * onSuccess. handleError uses the saved token to resend the request on error type 10, and sends
 * types 501 and 502 to handleNullSuccess.
 */
package com.brasalio.sellanor.mcy.recharge.service.alphacom;

import com.brasalio.sellanor.business.model.api.mcy.alphacomm.McyAlphacommModel;
import com.brasalio.sellanor.business.model.api.mcy.alphacomm.McyRequestModel;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.request.core.AlphaComBaseRequest;
import com.brasalio.sellanor.business.request.core.BaseRequest;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.mcy.recharge.model.alphacom.McyAlphaComPaymentStatusServiceModel;
import com.brasalio.sellanor.mcy.recharge.view.alpacom.McyAlphacommWebViewBaseFragment;
import com.brasalio.sellanor.utils.parsing.GsonProvider;

import javax.inject.Inject;

public class McyAlphaComPaymentStatusService extends BaseService<McyAlphaComPaymentStatusServiceModel> {

    /**
     * Holds the token from the most recent startStatusRequest call; it stays null until the first
     * request, and handleError resends with it.
     */
    String alphacommSession;

    @Inject
    public McyAlphaComPaymentStatusService() {
    }

    @Override
    public void startService(Object params, boolean useOnlyOwnHeader) {
        super.startService(params, useOnlyOwnHeader);
        // Only a String parameter starts a request; null or any other type leaves just the base
        // startService work done. The first attempt carries a null error message.
        if (params instanceof String)
            startStatusRequest((String) params, null);
    }

    @Override
    public boolean handleError(BaseErrorModel baseErrorModel, BaseRequest baseRequest) {
        // 10: a new session is required
        if(baseErrorModel !=null && baseErrorModel.getErrorType() == 10)
        {
            // The resend keeps the saved session and passes the server's error message into the
            // new request. For example, a call with token T that fails with type 10 goes out again
            // as order.status for T, carrying that message.
            startStatusRequest(alphacommSession, baseErrorModel.getErrorMessage());
            return true;
        } else if ( baseErrorModel !=null && (baseErrorModel.getErrorType() == 501 || baseErrorModel.getErrorType() == 502)) // in case of not finished or error we return success with null models
        {
            handleNullSuccess();
            return true;
        } else {
            // Every other error type, and a null error model, fall through to BaseService's own
            // handling.
            return super.handleError(baseErrorModel, baseRequest);
        }
    }

    private void startStatusRequest(String accessToken, String errorMessage) {
        // keep session to repeat service in case of invalid session
        this.alphacommSession = accessToken;
        // construct message body
        McyRequestModel mcyRequestModel = new McyRequestModel();
        mcyRequestModel.setMethod("order.status");
        mcyRequestModel.getParams().setSession(accessToken);
        // The same JSON string is used twice: as the constructor argument just below and again as
        // the request body before the start.
        String mcyRequestModelJson = GsonProvider.Companion.getGSON().toJson(mcyRequestModel);
        // Build request and start it
        AlphaComBaseRequest request = new AlphaComBaseRequest(mcyRequestModelJson, errorMessage);
        // The journey name and the three context-data entries come from a fixed string and
        // McyAlphacommWebViewBaseFragment constants, so every status request carries the same
        // context details.
        request.setTransactionJourneyName("topup once");
        request.getContextData().put("vf.JourneyDetails", McyAlphacommWebViewBaseFragment.JOURNEY_DETAILS_VALUE);
        request.getContextData().put("vf.TopupOncePaymentType", McyAlphacommWebViewBaseFragment.PAYMENT_ONCE_VALUE);
        request.getContextData().put("vf.TopupOnceAmount", McyAlphacommWebViewBaseFragment.PAYMENT_AMOUNT_VALUE);
        new BaseRequestSubscriber<McyAlphacommModel>(request, this) {
            @Override
            public void onNext(McyAlphacommModel response) {
                // Only a non-null response with a non-null result, and then a non-null status,
                // reaches onSuccess; any other response makes onNext report nothing.
                if (response != null && response.getResult() != null) {
                    McyAlphaComPaymentStatusServiceModel mcyAlphaComPaymentStatusServiceModel = new McyAlphaComPaymentStatusServiceModel();
                    if (response.getResult().getStatus() != null ) {

                        // Matching is exact and case-sensitive. "open" gives wait, "paid" gives
                        // success and "error" gives error, while any other text, such as "Paid" or
                        // "expired", gives cancel.
                        switch (response.getResult().getStatus()) {
                            case "open":
                                mcyAlphaComPaymentStatusServiceModel.setPaymentStatus(McyAlphaComPaymentStatusServiceModel.PaymentStatus.wait);
                                break;
                            case "paid":
                                mcyAlphaComPaymentStatusServiceModel.setPaymentStatus(McyAlphaComPaymentStatusServiceModel.PaymentStatus.success);
                                break;
                            case "error":
                                mcyAlphaComPaymentStatusServiceModel.setPaymentStatus(McyAlphaComPaymentStatusServiceModel.PaymentStatus.error);
                                break;
                            default:
                                mcyAlphaComPaymentStatusServiceModel.setPaymentStatus(McyAlphaComPaymentStatusServiceModel.PaymentStatus.cancel);
                                break;
                        }
                        McyAlphaComPaymentStatusService.this.onSuccess(mcyAlphaComPaymentStatusServiceModel);
                    }
                }
            }
        };
        // The body is set after the subscriber is built and just before the request is handed to
        // the inherited requestManager.
        request.setBody(mcyRequestModelJson);
        requestManager.start(request);
    }

}
