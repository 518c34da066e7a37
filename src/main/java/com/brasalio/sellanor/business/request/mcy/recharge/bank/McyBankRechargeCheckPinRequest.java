/*
 * Targets checkPin.do without adding any body parameters and types its result as the subscriber
 * model.
 */
package com.brasalio.sellanor.business.request.mcy.recharge.bank;

import com.brasalio.sellanor.business.model.api.mcy.subscriber.McySubscriberModel;
import com.brasalio.sellanor.business.request.core.McyBaseRequest;

public class McyBankRechargeCheckPinRequest extends McyBaseRequest<McySubscriberModel> {
    public McyBankRechargeCheckPinRequest() {
        resource = "cycc-json/json/checkPin.do";
    }
}
