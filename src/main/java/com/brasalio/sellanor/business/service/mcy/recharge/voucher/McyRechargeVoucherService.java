/*
 * Redeems a recharge voucher code passed in a Bundle. startService reads the code, builds a
 * voucher request labelled with tracking data, attaches a subscriber that forwards the response to
 * onSuccess, then starts the request through requestManager.
 */
package com.brasalio.sellanor.business.service.mcy.recharge.voucher;

import android.os.Bundle;

import com.brasalio.sellanor.business.model.core.McyBaseModel;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.request.mcy.recharge.voucher.McyVoucherRequest;
import com.brasalio.sellanor.business.service.core.BaseService;

import javax.inject.Inject;

public class McyRechargeVoucherService extends BaseService<McyBaseModel> {


    @Inject
    public McyRechargeVoucherService() {
    }

    @Override
    public void startService(Object data, boolean getCached) {
        super.startService(data, getCached);
        // Any data that is not a Bundle, including null, is ignored, so no request is sent and no
        // result is reported from here.
        if (data != null && data instanceof Bundle) {
            Bundle voucherCodeBundle = (Bundle) data;
               // A missing "qrcode" entry falls back to an empty string, so a request is still
               // built and sent.
               McyVoucherRequest mcyVoucherRequest = new McyVoucherRequest(voucherCodeBundle.getString("qrcode", ""));
                // The journey name and the three context entries label this request for tracking,
                // and both its start and its finish are tracked.
                mcyVoucherRequest.setTransactionJourneyName("topup once");
                mcyVoucherRequest.getContextData().put("vf.TopupOncePaymentType","voucher");
                mcyVoucherRequest.getContextData().put("vf.TopupOnceAmount","unavailable");
                mcyVoucherRequest.getContextData().put("vf.JourneyDetails", "topup voucher");
                mcyVoucherRequest.setTrackStart(true);
                mcyVoucherRequest.setTrackFinish(true);
                new BaseRequestSubscriber<McyBaseModel>(mcyVoucherRequest, this) {
                    @Override
                    public void onNext(McyBaseModel response) {
                        onSuccess(response);
                    }
                };
                requestManager.start(mcyVoucherRequest);

        }
    }
}
