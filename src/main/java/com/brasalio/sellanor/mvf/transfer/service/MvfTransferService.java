/*
 * Runs one of four transfer operations, picked by a string in a Bundle passed to startService:
 * deleting an entry by id, requesting funds from a number, sending an amount to a number, or
 * loading the list of requests. Each start method builds its request and wraps it in a
 * BaseRequestSubscriber whose onNext hands the returned model to the inherited onSuccess. It then
 * passes the request to the inherited requestManager. handleError turns a failed send into a
 * success carrying the result "Error"; other failures go to BaseService.
 */
package com.brasalio.sellanor.mvf.transfer.service;

import android.os.Bundle;

import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.request.core.BaseRequest;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.mvf.transfer.api_model.MvfTransferBaseModel;
import com.brasalio.sellanor.mvf.transfer.api_model.MvfTransferRequestsListModel;
import com.brasalio.sellanor.mvf.transfer.request.MvfTransferCreditRequest;
import com.brasalio.sellanor.mvf.transfer.request.MvfTransferDeleteRequest;
import com.brasalio.sellanor.mvf.transfer.request.MvfTransferFundsRequest;
import com.brasalio.sellanor.mvf.transfer.request.MvfTransferRequestsListRequest;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import javax.inject.Inject;

public class MvfTransferService extends BaseService<Object> {

    /**
     * Bundle keys read by startService. KEY_OPERATION selects the operation and the others carry
     * its arguments, each read with getString, so a missing key yields null.
     */
    public static final String KEY_OPERATION = "keyOperation";
    public static final String KEY_MSISDN = "keyMsisdn";
    public static final String KEY_AMOUNT = "keyAmount";
    public static final String KEY_ID = "keyId";

    public enum FundType {NewFund, ResponseFund}
    
    public static final String KEY_FUND_TYPE = "fundType";

    /**
     * Values accepted under KEY_OPERATION. They are compared ignoring case, so "OPERATIONSEND"
     * also selects the send path.
     */
    public static final String KEY_OPERATION_REQUEST = "operationRequestFund";
    public static final String KEY_OPERATION_SEND= "operationSend";
    public static final String KEY_OPERATION_DELETE = "operationDelete";
    public static final String KEY_OPERATION_REQUEST_LIST = "operationList";




    @Inject
    public MvfTransferService(){
        // Set on the inherited field for every instance, including those the generated factory and
        // its newMvfTransferService build.
        unSubscribeOnFirstSuccess = true;
    }

    @Override
    public void startService(Object apiParameters, boolean forceRefresh) {

        // The base class runs first, even when the parameters are not a Bundle or name no known
        // operation; in those cases nothing else happens.
        super.startService(apiParameters, forceRefresh);

        if (apiParameters != null && apiParameters instanceof Bundle) {
            Bundle bundle = (Bundle) apiParameters;
            String operation = bundle.getString(KEY_OPERATION);

            // An empty or missing operation starts no request, and neither does a value matching
            // none of the four constants.
            if (!StringUtils.isEmpty(operation)) {
                if (operation.equalsIgnoreCase(KEY_OPERATION_DELETE)) {
                    startOperationDelete(bundle.getString(KEY_ID));
                } else if (operation.equalsIgnoreCase(KEY_OPERATION_REQUEST)) {
                    startOperationRequest(bundle.getString(KEY_MSISDN));
                } else if (operation.equalsIgnoreCase(KEY_OPERATION_SEND)) {
                    startOperationSend(bundle.getString(KEY_MSISDN), bundle.getString(KEY_AMOUNT));
                }else if (operation.equalsIgnoreCase(KEY_OPERATION_REQUEST_LIST)) {
                    startOperationRequestList();
                }
            }
        }
    }


    protected void startOperationDelete(String id) {

        MvfTransferDeleteRequest transfersRequest = new MvfTransferDeleteRequest(id);
        // Built around the request and this service; onNext forwards the delete result unchanged
        // to onSuccess.
        BaseRequestSubscriber<MvfTransferBaseModel> subscriber = new BaseRequestSubscriber<MvfTransferBaseModel>(transfersRequest, this) {
            @Override
            public void onNext(MvfTransferBaseModel vodafoneTransferResultModel) {
                MvfTransferService.this.onSuccess(vodafoneTransferResultModel);
            }
        };

        requestManager.start(transfersRequest);
    }

    protected void startOperationRequest(String msisdn) {

        MvfTransferCreditRequest transfersRequest = new MvfTransferCreditRequest(msisdn);
        BaseRequestSubscriber<MvfTransferBaseModel> subscriber = new BaseRequestSubscriber<MvfTransferBaseModel>(transfersRequest, this) {
            @Override
            public void onNext(MvfTransferBaseModel vodafoneTransferResultModel) {
                MvfTransferService.this.onSuccess(vodafoneTransferResultModel);
            }
        };

        requestManager.start(transfersRequest);
    }

    protected void startOperationSend(String msisdn, String amount) {

        MvfTransferFundsRequest transfersRequest = new MvfTransferFundsRequest(msisdn, amount);
        BaseRequestSubscriber<MvfTransferBaseModel> subscriber = new BaseRequestSubscriber<MvfTransferBaseModel>(transfersRequest, this) {
            @Override
            public void onNext(MvfTransferBaseModel vodafoneTransferResultModel) {
                MvfTransferService.this.onSuccess(vodafoneTransferResultModel);
            }
        };

        requestManager.start(transfersRequest);
    }

    protected void startOperationRequestList() {

        MvfTransferRequestsListRequest transfersRequest = new MvfTransferRequestsListRequest();
        // Unlike the other three operations, this one receives a MvfTransferRequestsListModel, so
        // onSuccess gets a different model type here.
        BaseRequestSubscriber<MvfTransferRequestsListModel> subscriber = new BaseRequestSubscriber<MvfTransferRequestsListModel>(transfersRequest, this) {
            @Override
            public void onNext(MvfTransferRequestsListModel vodafoneTransferResultModel) {
                MvfTransferService.this.onSuccess(vodafoneTransferResultModel);
            }
        };

        requestManager.start(transfersRequest);
    }


    @Override
    public boolean handleError(BaseErrorModel error, final BaseRequest apiRequest){
        // Only send requests are converted: a failed send becomes a new MvfTransferBaseModel with
        // result "Error", delivered through onSuccess, and returning true reports the error as
        // handled.
        if (apiRequest instanceof MvfTransferFundsRequest){
            MvfTransferBaseModel result=new MvfTransferBaseModel();
            result.setResult("Error");
            onSuccess(result);
            return true;
        }else{
            return super.handleError(error,apiRequest);
        }
    }
}
