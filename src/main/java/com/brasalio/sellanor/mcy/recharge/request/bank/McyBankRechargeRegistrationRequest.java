/*
 * Builds a ddreg.do request typed to McySubscriberModel that also turns on start tracking under
 * the journey name topup auto registration, set after the base constructor has run.
 */
package com.brasalio.sellanor.mcy.recharge.request.bank;

import com.brasalio.sellanor.business.model.api.mcy.subscriber.McySubscriberModel;
import com.brasalio.sellanor.business.request.core.McyBaseRequest;

public class McyBankRechargeRegistrationRequest extends McyBaseRequest<McySubscriberModel> {

    public McyBankRechargeRegistrationRequest() {
        super();
        trackStart = true;
        transactionJourneyName = "topup auto registration";
        resource = "mint/cycc/json/ddreg.do";
    }
}
