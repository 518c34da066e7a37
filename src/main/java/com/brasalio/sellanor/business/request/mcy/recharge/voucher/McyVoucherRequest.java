/*
 * Sends a voucher code to voucherReload.do, where the body key is voucherId even though the
 * constructor argument is named voucherCode.
 */
package com.brasalio.sellanor.business.request.mcy.recharge.voucher;

import com.brasalio.sellanor.business.model.core.McyBaseModel;
import com.brasalio.sellanor.business.request.core.McyBaseRequest;

public class McyVoucherRequest extends McyBaseRequest<McyBaseModel> {
    public McyVoucherRequest(String voucherCode) {
        resource = "cycc-json/json/voucherReload.do";
        addBodyParameter("voucherId", voucherCode);
    }
}
