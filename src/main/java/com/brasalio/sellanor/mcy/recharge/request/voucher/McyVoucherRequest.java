/*
 * Builds a voucherReload.do request that sends the given voucher id as the voucherId body
 * parameter and expects McyVoucherServiceModel back.
 */
package com.brasalio.sellanor.mcy.recharge.request.voucher;

import com.brasalio.sellanor.business.request.core.McyBaseRequest;
import com.brasalio.sellanor.mcy.recharge.model.McyVoucherServiceModel;

public class McyVoucherRequest extends McyBaseRequest<McyVoucherServiceModel> {

    public McyVoucherRequest(String voucherId) {
        super();
        resource = "mint/cycc/json/voucherReload.do";
        addBodyParameter("voucherId", voucherId);
    }

}
