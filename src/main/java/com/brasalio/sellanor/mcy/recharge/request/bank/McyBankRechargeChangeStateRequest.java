/*
 * A request with no parameters of its own that targets the autoTopUp.do path and declares
 * McyBaseModel as its response type.
 */
package com.brasalio.sellanor.mcy.recharge.request.bank;

import com.brasalio.sellanor.business.model.core.McyBaseModel;
import com.brasalio.sellanor.business.request.core.McyBaseRequest;

public class McyBankRechargeChangeStateRequest extends McyBaseRequest<McyBaseModel> {

    public McyBankRechargeChangeStateRequest() {
        resource = "mint/cycc/json/autoTopUp.do";
    }
}
