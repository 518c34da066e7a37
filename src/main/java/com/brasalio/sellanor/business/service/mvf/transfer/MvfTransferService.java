/*
 * Runs one of four money-transfer operations, chosen by a string in a Bundle: delete, request
 * funds, send funds, or fetch the list of transfer requests. startService reads the operation and
 * its arguments from the Bundle and calls the matching start method. That method builds the
 * request, pairs it with a subscriber whose onNext passes the response model to onSuccess, and
 * starts the request through requestManager. Error handling is overridden so that a failed funds
 * transfer still reaches onSuccess, with a model whose result is "Error"; other failures go to the
 * base class.
 */
package com.brasalio.sellanor.business.service.mvf.transfer;

import android.os.Bundle;

import com.brasalio.sellanor.mvf.transfer.api_model.MvfTransferBaseModel;
import com.brasalio.sellanor.business.model.api.mvf.transfer.MvfTransferRequestsListModel;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.request.core.BaseRequest;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.request.mvf.transfer.MvfTransferCreditRequest;
import com.brasalio.sellanor.business.request.mvf.transfer.MvfTransferDeleteRequest;
import com.brasalio.sellanor.business.request.mvf.transfer.MvfTransferFundsRequest;
import com.brasalio.sellanor.business.request.mvf.transfer.MvfTransferRequestsListRequest;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import javax.inject.Inject;

public class MvfTransferService extends BaseService<Object> {

    /**
     * Bundle keys read by startService: KEY_OPERATION selects the operation, and KEY_ID,
     * KEY_MSISDN and KEY_AMOUNT carry its arguments.
     */
    public static final String KEY_OPERATION = "keyOperation";
    public static final String KEY_ID = "keyId";
    public static final String KEY_MSISDN = "keyMsisdn";
    public static final String KEY_AMOUNT = "keyAmount";
    /**
     * Accepted values for KEY_OPERATION; startService compares them ignoring case, so
     * "OPERATIONSEND" also selects the send path.
     */
    public static final String KEY_OPERATION_DELETE = "operationDelete";
    public static final String KEY_OPERATION_REQUEST = "operationRequestFund";
    public static final String KEY_OPERATION_SEND = "operationSend";
    public static final String KEY_OPERATION_REQUEST_LIST = "operationList";
    public static final String KEY_FUND_TYPE = "fundType";

    public enum FundType {
        NewFund,
        ResponseFund
    }

    @Inject
    public MvfTransferService() {
        super();
        // Set in the constructor so the flag is already in place when startService first runs.
        this.unSubscribeOnFirstSuccess = true;
    }

    @Override
    public void startService(Object data, boolean getCached) {
        super.startService(data, getCached);

        // Anything other than a Bundle, including null, ends here without starting a request,
        // though the base class has already been called.
        if (data != null && data instanceof Bundle) {
            String operation = ((Bundle) data).getString(KEY_OPERATION);
            // A missing or empty operation, or one matching none of the four values below, starts
            // nothing.
            if (!StringUtils.isEmpty(operation)) {
                if (operation.equalsIgnoreCase(KEY_OPERATION_DELETE)) {
                    // Arguments are read as strings and passed straight to the request
                    // constructors; a missing key gives them null.
                    startOperationDelete(((Bundle) data).getString(KEY_ID));
                } else if (operation.equalsIgnoreCase(KEY_OPERATION_REQUEST)) {
                    startOperationRequest(((Bundle) data).getString(KEY_MSISDN));
                } else if (operation.equalsIgnoreCase(KEY_OPERATION_SEND)) {
                    String msisdn = ((Bundle) data).getString(KEY_MSISDN);
                    // The amount is forwarded as the raw string from the Bundle, with no parsing
                    // here.
                    startOperationSend(msisdn, ((Bundle) data).getString(KEY_AMOUNT));
                } else if (operation.equalsIgnoreCase(KEY_OPERATION_REQUEST_LIST)) {
                    startOperationRequestList();
                }
            }
        }
    }

    protected void startOperationDelete(String id) {
        MvfTransferDeleteRequest mvfTransferDeleteRequest = new MvfTransferDeleteRequest(id);

        BaseRequestSubscriber<MvfTransferBaseModel> subscriber = new BaseRequestSubscriber<MvfTransferBaseModel>(mvfTransferDeleteRequest, this) {
            @Override
            public void onNext(MvfTransferBaseModel mvfTransferBaseModel) {
                MvfTransferService.this.onSuccess(mvfTransferBaseModel);
            }
        };

        requestManager.start(mvfTransferDeleteRequest);
    }

    protected void startOperationRequest(String msisdn) {
        MvfTransferCreditRequest mvfTransferCreditRequest = new MvfTransferCreditRequest(msisdn);

        BaseRequestSubscriber<MvfTransferBaseModel> subscriber = new BaseRequestSubscriber<MvfTransferBaseModel>(mvfTransferCreditRequest, this) {
            @Override
            public void onNext(MvfTransferBaseModel mvfTransferBaseModel) {
                MvfTransferService.this.onSuccess(mvfTransferBaseModel);
            }
        };

        requestManager.start(mvfTransferCreditRequest);
    }

    protected void startOperationSend(String msisdn, String amount) {
        MvfTransferFundsRequest mvfTransferFundsRequest = new MvfTransferFundsRequest(msisdn, amount);

        BaseRequestSubscriber<MvfTransferBaseModel> subscriber = new BaseRequestSubscriber<MvfTransferBaseModel>(mvfTransferFundsRequest, this) {
            @Override
            public void onNext(MvfTransferBaseModel mvfTransferBaseModel) {
                MvfTransferService.this.onSuccess(mvfTransferBaseModel);
            }
        };

        requestManager.start(mvfTransferFundsRequest);
    }

    /**
     * The list operation takes no arguments, and its response is MvfTransferRequestsListModel
     * rather than MvfTransferBaseModel, so the type onSuccess receives depends on the operation.
     */
    protected void startOperationRequestList() {
        MvfTransferRequestsListRequest mvfTransferRequestRequestsListRequest = new MvfTransferRequestsListRequest();

        BaseRequestSubscriber<MvfTransferRequestsListModel> subscriber =
                new BaseRequestSubscriber<MvfTransferRequestsListModel>(mvfTransferRequestRequestsListRequest, this) {

                    @Override
                    public void onNext(MvfTransferRequestsListModel mvfTransferRequestsListModel) {
                        MvfTransferService.this.onSuccess(mvfTransferRequestsListModel);
                    }
                };

        requestManager.start(mvfTransferRequestRequestsListRequest);
    }

    /**
     * Returns whether the error was handled: true for a funds transfer, otherwise whatever the
     * base class returns.
     */
    @Override
    public boolean handleError(BaseErrorModel error, BaseRequest failedRequest) {
        boolean result = false;

        if (failedRequest instanceof MvfTransferFundsRequest) {
            // a failed funds transfer is reported as a successful result marked "Error"
            MvfTransferBaseModel model = new MvfTransferBaseModel();
            model.setResult("Error");
            onSuccess(model);

            // Returning true reports the error as handled and skips super.handleError for this
            // request, so the failure reaches callers only through the "Error" result passed to
            // onSuccess.
            result = true;
        } else {
            // other cases will be handled by super
            result = super.handleError(error, failedRequest);
        }

        return result;
    }
}
