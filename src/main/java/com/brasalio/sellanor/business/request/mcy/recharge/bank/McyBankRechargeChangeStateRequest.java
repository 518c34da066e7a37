/*
 * Targets autoTopUp.do without setting any body parameters here, and its result type is the base
 * model.
 */
package com.brasalio.sellanor.business.request.mcy.recharge.bank;

import com.brasalio.sellanor.business.model.core.McyBaseModel;
import com.brasalio.sellanor.business.request.core.McyBaseRequest;

public class McyBankRechargeChangeStateRequest extends McyBaseRequest<McyBaseModel> {
    public McyBankRechargeChangeStateRequest() {
        resource = "cycc-json/json/autoTopUp.do";
    }
}
