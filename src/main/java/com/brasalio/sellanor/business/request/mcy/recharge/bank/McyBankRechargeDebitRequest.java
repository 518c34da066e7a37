/*
 * Targets directDebitReload.do with no body parameters added here and types its result as the
 * subscriber model.
 */
package com.brasalio.sellanor.business.request.mcy.recharge.bank;

import com.brasalio.sellanor.business.model.api.mcy.subscriber.McySubscriberModel;
import com.brasalio.sellanor.business.request.core.McyBaseRequest;

public class McyBankRechargeDebitRequest extends McyBaseRequest<McySubscriberModel> {
    public McyBankRechargeDebitRequest() {
        resource = "cycc-json/json/directDebitReload.do";
    }
}
