/*
 * Supplies bill details for one date. It reads the local database first and calls the server only
 * when nothing is found there. startService takes the date string and looks it up with
 * BaseDataBaseManager.getBillDetails. A hit goes straight to onSuccess; a miss sends a bill index
 * request. The reply is stored under the same date and read back, so both paths hand onSuccess a
 * database record.
 */
package com.brasalio.sellanor.business.service.mvf.bill;

import com.brasalio.sellanor.business.model.api.mvf.bill.index.MvfBillIndexModel;
import com.brasalio.sellanor.business.model.database.MvfBillDetailsDbModel;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.request.mvf.bill.MvfBillIndexRequest;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.storage.BaseDataBaseManager;
import com.brasalio.sellanor.constant.BusinessConstants;
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils;

import javax.inject.Inject;

public class MvfBillIndexService extends BaseService<MvfBillDetailsDbModel> {

    /**
     * This is the key for both the database lookup and the store, and only startService sets it.
     */
    private String dateFormatted;

    @Inject
    public MvfBillIndexService(){
    }

    @Override
    public void startService(Object params, boolean useCachedResponse)
    {
        super.startService(params, useCachedResponse);
        // check if there are records in BillDetails that contain that date as BillDate field
        if(params != null && params instanceof String){
            dateFormatted = (String)params;

            MvfBillDetailsDbModel billDetails = BaseDataBaseManager.getBillDetails(dateFormatted);
            if(billDetails == null){
                startBillIndexRequest();
            }else{
                onSuccess(billDetails);
            }
        }
    }

    /**
     * This method is public but depends on dateFormatted from an earlier startService call. The
     * date is converted by DateUtils between the yyyyMMdd and dd.MM.yyyy patterns using the app
     * locale.
     */
    public void startBillIndexRequest(){

        MvfBillIndexRequest mvfBillIndexRequest = new MvfBillIndexRequest();
        mvfBillIndexRequest.addBodyParameter("billDate", DateUtils.dateStrToString(dateFormatted, "yyyyMMdd", "dd.MM.yyyy", BusinessConstants.VF_APP_LOCALE ));
        new BaseRequestSubscriber<MvfBillIndexModel>(mvfBillIndexRequest, this)
        {
            @Override
            public void onNext(MvfBillIndexModel mvfBillIndexModel)
            {
                handleResponse(mvfBillIndexModel);
            }
        };

        requestManager.start(mvfBillIndexRequest);
    }

    private void handleResponse(MvfBillIndexModel mvfBillIndexModel){

        // The reply is stored first and then read back under the same key, so the caller gets the
        // same kind of record as on a cache hit.
        BaseDataBaseManager.storeBillIndex(mvfBillIndexModel, dateFormatted);
        onSuccess(BaseDataBaseManager.getBillDetails(dateFormatted));
    }
}
