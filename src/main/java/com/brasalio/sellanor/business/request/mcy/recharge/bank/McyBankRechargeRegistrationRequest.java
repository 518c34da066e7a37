/*
 * Targets ddreg.do and turns on start tracking under the fixed journey name "topup auto
 * registration".
 */
package com.brasalio.sellanor.business.request.mcy.recharge.bank;

import com.brasalio.sellanor.business.model.api.mcy.subscriber.McySubscriberModel;
import com.brasalio.sellanor.business.request.core.McyBaseRequest;

public class McyBankRechargeRegistrationRequest extends McyBaseRequest<McySubscriberModel> {
    public McyBankRechargeRegistrationRequest() {
        // The tracking flag and the journey name are set together in the constructor, before any
        // use of the request.
        trackStart = true;
        transactionJourneyName = "topup auto registration";
        resource = "cycc-json/json/ddreg.do";
    }
}
