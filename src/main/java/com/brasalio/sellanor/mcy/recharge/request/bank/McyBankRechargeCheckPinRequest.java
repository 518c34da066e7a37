/*
 * A request with no parameters of its own that is aimed at the checkPin.do path and declares
 * McySubscriberModel as its response type.
 */
package com.brasalio.sellanor.mcy.recharge.request.bank;

import com.brasalio.sellanor.business.model.api.mcy.subscriber.McySubscriberModel;
import com.brasalio.sellanor.business.request.core.McyBaseRequest;

public class McyBankRechargeCheckPinRequest extends McyBaseRequest<McySubscriberModel> {
    public McyBankRechargeCheckPinRequest() {
        resource = "mint/cycc/json/checkPin.do";
    }
}
