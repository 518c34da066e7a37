/*
 * Supplies bill details for a date. It reads them from the local database when they are present;
 * otherwise it fetches the bill index from the server, stores it, and reads the stored details
 * back. startService records the date in dateFormatted, which startBillIndexRequest and
 * handleResponse read later. A second startService call before a response arrives therefore
 * changes the key the first response is stored under.
 */
package com.brasalio.sellanor.mvf.bill.service;

import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.mvf.bill.api_model.index.MvfBillIndexModel;
import com.brasalio.sellanor.mvf.bill.model.database.MvfBillDetailsDbModel;
import com.brasalio.sellanor.mvf.bill.request.MvfBillIndexRequest;
import com.brasalio.sellanor.utils.constants.BusinessConstants;
import com.brasalio.sellanor.utils.storage.BaseDataBaseManager;
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils;

import javax.inject.Inject;

public class MvfBillIndexService extends BaseService<MvfBillDetailsDbModel> {

    /**
     * Date key, parsed as yyyyMMdd when sent; if empty, handleResponse fills it from the response.
     */
    private String dateFormatted;

    @Inject
    public MvfBillIndexService() {
    }

    @Override
    public void startService(Object data, boolean skipCache) {
        super.startService(data, skipCache);

        // Only a String argument goes further; null or any other type leaves just the base-class
        // start.
        if (data != null && data instanceof String) {
            dateFormatted = (String) data;
            MvfBillDetailsDbModel billDetail = BaseDataBaseManager.getBillDetails(dateFormatted);
            if(billDetail == null) {
                startBillIndexRequest();
            } else {
                onSuccess(billDetail);
            }
        }
    }

    void startBillIndexRequest() {
        MvfBillIndexRequest mvfBillIndexRequest = new MvfBillIndexRequest();
        // An empty date sends no billDate; otherwise a yyyyMMdd key is sent in dashed yyyy-MM-dd
        // form.
        if(!dateFormatted.isEmpty()) {
            mvfBillIndexRequest.addBodyParameter("billDate", DateUtils.dateStrToString(dateFormatted,
                    "yyyyMMdd", "yyyy-MM-dd",
                    BusinessConstants.VF_APP_LOCALE));
        }
        // This subscriber is kept in no variable and is built before start; it gets the request
        // and this service through its constructor.
        new BaseRequestSubscriber<MvfBillIndexModel>(mvfBillIndexRequest, this) {
            @Override
            public void onNext(MvfBillIndexModel mvfBillIndexModel) {
                handleResponse(mvfBillIndexModel);
            }
        };
        requestManager.start(mvfBillIndexRequest);
    }

    private void handleResponse(MvfBillIndexModel mvfBillIndexModel) {

        // With no date requested, the first entry of the response's bill date list becomes the
        // key; an empty list ends in onSuccess(null) with nothing stored.
        if(dateFormatted.isEmpty()) {
            if(mvfBillIndexModel.getBillDate().isEmpty()) {
                onSuccess(null);
                return;
            }
            dateFormatted = mvfBillIndexModel.getBillDate().get(0);
        }

        // Store in DB;
        BaseDataBaseManager.storeBillIndex(mvfBillIndexModel, dateFormatted);

        // Reading the details back from the database gives onSuccess the same stored model on both
        // the cache and network paths.
        MvfBillDetailsDbModel billDetails = BaseDataBaseManager.getBillDetails(dateFormatted);

        onSuccess(billDetails);
    }
}
