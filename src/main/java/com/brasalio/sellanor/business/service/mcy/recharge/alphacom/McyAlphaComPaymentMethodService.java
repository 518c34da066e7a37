/*
 * Fetches the payment methods the backend offers and delivers the ones the app knows locally, each
 * with the server's price. startService sends a "get.paymentmethods" request with an empty
 * timestamp. On an error of type 10, handleError resends the request, using the error message as
 * the timestamp. A reply that carries a result goes to handleResponseSuccess, which matches it
 * against the fixed local list and hands the filtered list to onSuccess inside a
 * McyAlphaComPaymentServiceModel.
 */
package com.brasalio.sellanor.business.service.mcy.recharge.alphacom;

import android.os.Build;

import com.google.gson.Gson;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.api.mcy.alphacomm.McyAlphacommModel;
import com.brasalio.sellanor.business.model.api.mcy.alphacomm.McyMethodModel;
import com.brasalio.sellanor.business.model.api.mcy.alphacomm.McyRequestModel;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.model.service.mcy.recharge.alphacom.McyAlphaComPaymentMethodServiceModel;
import com.brasalio.sellanor.business.model.service.mcy.recharge.alphacom.McyAlphaComPaymentServiceModel;
import com.brasalio.sellanor.business.request.core.AlphaComBaseRequest;
import com.brasalio.sellanor.business.request.core.BaseRequest;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.core.BaseService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class McyAlphaComPaymentMethodService extends BaseService<McyAlphaComPaymentServiceModel> {
    @Inject
    public McyAlphaComPaymentMethodService() {
    }

    @Override
    public void startService(Object data, boolean isForce) {
        super.startService(data, isForce);
        // The first attempt has no server timestamp, so it sends an empty string; handleError
        // supplies one if the server answers with error type 10.
        startPaymentMethodRequest("");
    }

    private void startPaymentMethodRequest(String serverTimeStamp) {
        McyRequestModel model = new McyRequestModel();
        // On a device running Android 13, for example, the user agent becomes "ANDROID-13".
        model.getParams().setUserAgent("ANDROID-" + Build.VERSION.RELEASE);
        model.setMethod("get.paymentmethods");
        String requestBody = new Gson().toJson(model);
        AlphaComBaseRequest alphacommRequest = new AlphaComBaseRequest(requestBody, serverTimeStamp);

        // The anonymous subscriber is bound to both the request and this service. Its onNext
        // forwards only replies whose result is non-null, so a reply without a result produces no
        // onSuccess call.
        new BaseRequestSubscriber<McyAlphacommModel>(alphacommRequest, this) {
            @Override
            public void onNext(McyAlphacommModel mcyAlphacommModel) {
                if (mcyAlphacommModel.getResult() != null) {
                    handleResponseSuccess(mcyAlphacommModel);
                }
            }
        };

        alphacommRequest.setBody(requestBody);

        requestManager.start(alphacommRequest);
    }


    @Override
    public boolean handleError(BaseErrorModel error, BaseRequest request) {
        boolean isHandled = false;
        // error type 10 carries the server timestamp in its message; retry with it
        if (error != null && error.getErrorType() == 10) {
            // The whole request is rebuilt and resent with the error message as its timestamp.
            // Returning true keeps the base class from also handling this error.
            startPaymentMethodRequest(error.getErrorMessage());
            isHandled = true;
        } else {
            isHandled = super.handleError(error, request);
        }
        return isHandled;
    }

    /**
     * Builds new objects on every call, so a price set by one response never carries over to the
     * next. Each entry pairs a localized name and description with the lowercase key used for
     * matching against server names, plus an icon. The order here is the order of the delivered
     * list.
     */
    private ArrayList<McyAlphaComPaymentMethodServiceModel> getAvailableMethods() {
        ArrayList<McyAlphaComPaymentMethodServiceModel> availableMethods = new ArrayList<>();
        availableMethods.add(new McyAlphaComPaymentMethodServiceModel(context.getString(R.string.mcy_alphacom_payment_paypal), "paypal", context.getString(R.string.mcy_alphacom_payment_paypal_desc), R.drawable.payment_paypal));
        availableMethods.add(new McyAlphaComPaymentMethodServiceModel(context.getString(R.string.mcy_alphacom_payment_sofort), "sofort", context.getString(R.string.mcy_alphacomm_paymentmethods_sofortueberweisung_description), R.drawable.payment_sofort));
        availableMethods.add(new McyAlphaComPaymentMethodServiceModel(context.getString(R.string.mcy_alphacom_payment_creditcard), "creditcard", context.getString(R.string.mcy_alphacom_payment_creditcard_desc), R.drawable.payment_creditcard));
        availableMethods.add(new McyAlphaComPaymentMethodServiceModel(context.getString(R.string.mcy_alphacom_payment_giropay), "giropay", context.getString(R.string.mcy_alphacomm_paymentmethods_giropay_description), R.drawable.payment_giropay));
        availableMethods.add(new McyAlphaComPaymentMethodServiceModel(context.getString(R.string.mcy_alphacom_payment_banktransfer), "banktransfer", context.getString(R.string.mcy_alphacomm_paymentmethods_banktransfer_description), R.drawable.payment_ueberweisung));
        return availableMethods;
    }

    private void handleResponseSuccess(McyAlphacommModel response) {
        ArrayList<McyAlphaComPaymentMethodServiceModel> paymentMethodList = new ArrayList<>();
        ArrayList<McyAlphaComPaymentMethodServiceModel> availablePaymentMethods = getAvailableMethods();
        List<McyMethodModel> serverMethods = response.getResult().getMethods();

        // The outer loop runs over the local list, so the result keeps the local order rather than
        // the server's. The break adds each local method at most once. Server names with no local
        // match, or null names, are dropped. For example, if the server returns "CreditCard" and
        // "paypal", the result is paypal then creditcard, each carrying its server cost, because
        // matching ignores case.
        for (McyAlphaComPaymentMethodServiceModel method : availablePaymentMethods) {
            for (McyMethodModel m : serverMethods) {
                if (m.getName() != null && m.getName().equalsIgnoreCase(method.getMethod())) {
                    method.setPrice(m.getCost());
                    paymentMethodList.add(method);
                    break;
                }
            }
        }
        McyAlphaComPaymentServiceModel alphacommPaymentServiceModel = new McyAlphaComPaymentServiceModel();
        alphacommPaymentServiceModel.setPaymentMethodArrayList(paymentMethodList);

        onSuccess(alphacommPaymentServiceModel);
    }
}
