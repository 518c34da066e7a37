/*
 * Sends a voucher top-up request built from a Bundle and reports the response through the
 * BaseService success path. startService reads the voucher code, tags the request with tracking
 * context, and attaches an anonymous subscriber. It then starts the request on the injected
 * request manager. On a response, the subscriber stores the formatted amount in the request's
 * context data before calling onSuccess.
 */
package com.brasalio.sellanor.mcy.recharge.service.voucher;

import android.os.Bundle;

import com.brasalio.sellanor.business.model.core.McyBaseModel;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.mcy.recharge.model.McyVoucherServiceModel;
import com.brasalio.sellanor.mcy.recharge.request.voucher.McyVoucherRequest;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import javax.inject.Inject;

public class McyRechargeVoucherService extends BaseService<McyBaseModel> {

    @Inject
    public McyRechargeVoucherService() {

    }

    /**
     * super runs for any argument. Only a Bundle goes on to send a request; null or any other type
     * stops after the super call.
     */
    @Override
    public void startService(Object startParams, boolean isAsync) {
        super.startService(startParams, isAsync);
        if(startParams != null && startParams instanceof Bundle) {
            final Bundle params = (Bundle) startParams;
            // A missing "qrcode" key yields an empty code, and the request is still sent.
            final McyVoucherRequest voucherRequest = new McyVoucherRequest(params.getString("qrcode", ""));
            voucherRequest.setTransactionJourneyName("topup once");
            voucherRequest.getContextData().put("vf.TopupOncePaymentType", "voucher");
            // Stays "unavailable" unless the response carries a non-empty formatted amount.
            voucherRequest.getContextData().put("vf.TopupOnceAmount", "unavailable");
            voucherRequest.getContextData().put("vf.JourneyDetails", "topup voucher");
            voucherRequest.setTrackStart(true);
            voucherRequest.setTrackFinish(true);
            new BaseRequestSubscriber<McyVoucherServiceModel>(voucherRequest, this) {
                @Override
                public void onNext(McyVoucherServiceModel mcyVoucherServiceModel) {
                    if(!StringUtils.isNullEmpty(mcyVoucherServiceModel.getFormattedAmount())) {
                        voucherRequest.getContextData().put("vf.TopupOnceAmount", mcyVoucherServiceModel.getFormattedAmount());
                    }
                    McyRechargeVoucherService.this.onSuccess(mcyVoucherServiceModel);
                }
            };
            requestManager.start(voucherRequest);
        }
    }
}
