/*
 * Queries the payment status of a session. startService takes the session id as a String and sends
 * an "order.status" request carrying tracking context data. The reply's status text is mapped to a
 * PaymentStatus and passed to onSuccess. alphacommSession remembers the session, so a type-10
 * error can resend the request for that session with the server timestamp taken from the error
 * message. Errors 501 and 502 end the service through onSuccess with a null model.
 */
package com.brasalio.sellanor.business.service.mcy.recharge.alphacom;

import com.google.gson.Gson;
import com.brasalio.sellanor.business.model.api.mcy.alphacomm.McyAlphacommModel;
import com.brasalio.sellanor.business.model.api.mcy.alphacomm.McyRequestModel;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.model.service.mcy.recharge.alphacom.McyAlphaComPaymentStatusServiceModel;
import com.brasalio.sellanor.business.request.core.AlphaComBaseRequest;
import com.brasalio.sellanor.business.request.core.BaseRequest;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.mcy.recharge.view.alpacom.McyAlphacommWebViewBaseFragment;

import javax.inject.Inject;

public class McyAlphaComPaymentStatusService extends BaseService<McyAlphaComPaymentStatusServiceModel>  {

    /**
     * Overwritten on every request, retries included, so handleError always resends for the
     * session of the latest request.
     */
    String alphacommSession;

    @Inject
    public McyAlphaComPaymentStatusService() {}

    @Override
    public void startService(Object data, boolean isForce) {
        super.startService(data, isForce);

        if (data instanceof String) {
            // Any data that is not a String starts no request. The first attempt passes a null
            // timestamp.
            startStatusRequest(((String) data), null);
        }
    }


    @Override
    public boolean handleError(BaseErrorModel error, BaseRequest request) {
        boolean isHandled = false;
        // error type 10 carries the server timestamp in its message; retry with it
        if (error != null && error.getErrorType() == 10) {
            startStatusRequest(alphacommSession, error.getErrorMessage());
            isHandled = true;
        } else if (error != null && (error.getErrorType() == 501 || error.getErrorType() == 502)) {
            // A 501 or 502 is reported as success with a null payload, so onSuccess listeners must
            // accept null.
            onSuccess(null);
            isHandled = true;
        } else {
            isHandled = super.handleError(error, request);
        }
        return isHandled;
    }

    private void startStatusRequest(String sessionID, String timpStamp) {
        alphacommSession = sessionID;

        McyRequestModel model = new McyRequestModel();
        model.setMethod("order.status");
        model.getParams().setSession(sessionID);
        String requestBody = new Gson().toJson(model);
        AlphaComBaseRequest alphacommRequest = new AlphaComBaseRequest(requestBody, timpStamp);

        // The journey name and the three context entries are attached to every status request,
        // retries included. Their values are read from static fields of the web view fragment at
        // the moment the request is built.
        alphacommRequest.setTransactionJourneyName("topup once");
        alphacommRequest.getContextData()
                .put("vf.JourneyDetails", McyAlphacommWebViewBaseFragment.JOURNEY_DETAILS_VALUE);
        alphacommRequest.getContextData()
                .put("vf.TopupOncePaymentType", McyAlphacommWebViewBaseFragment.PAYMENT_ONCE_VALUE);
        alphacommRequest.getContextData()
                .put("vf.TopupOnceAmount", McyAlphacommWebViewBaseFragment.PAYMENT_AMOUNT_VALUE);

        new BaseRequestSubscriber<McyAlphacommModel>(alphacommRequest, this) {
            @Override
            public void onNext(McyAlphacommModel mcyAlphacommModel) {
                if (mcyAlphacommModel != null && mcyAlphacommModel.getResult() != null) {

                    McyAlphaComPaymentStatusServiceModel mcyAlphaComPaymentStatusServiceModel = new McyAlphaComPaymentStatusServiceModel();

                    // A result without a status yields no callback at all. The switch on String is
                    // case-sensitive: "open" maps to wait, "paid" to success and "error" to error.
                    // Any other text, such as "Paid" or "cancelled", maps to cancel.
                    if (mcyAlphacommModel.getResult().getStatus() != null) {

                        switch (mcyAlphacommModel.getResult().getStatus()) {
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

                        // The qualified this makes the call go to the service's onSuccess rather
                        // than to any member of the anonymous subscriber.
                        McyAlphaComPaymentStatusService.this.onSuccess(mcyAlphaComPaymentStatusServiceModel);
                    }
                }
            }
        };
        alphacommRequest.setBody(requestBody);
        requestManager.start(alphacommRequest);
    }
}
