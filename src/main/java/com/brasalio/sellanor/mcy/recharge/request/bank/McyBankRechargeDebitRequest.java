/*
 * A request aimed at the directDebitReload.do path that adds no parameters itself and declares
 * McySubscriberModel as its response type.
 */
package com.brasalio.sellanor.mcy.recharge.request.bank;

import com.brasalio.sellanor.business.model.api.mcy.subscriber.McySubscriberModel;
import com.brasalio.sellanor.business.request.core.McyBaseRequest;

public class McyBankRechargeDebitRequest extends McyBaseRequest<McySubscriberModel> {

    public McyBankRechargeDebitRequest() {
        resource = "mint/cycc/json/directDebitReload.do";
    }
}
