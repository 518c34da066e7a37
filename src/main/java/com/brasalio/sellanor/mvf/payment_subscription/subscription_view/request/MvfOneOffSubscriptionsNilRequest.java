/*
 * Describes the call that fetches one-time payments for one mobile number, whose reply is read as
 * an MvfSubscriptionsServiceModel.
 */
package com.brasalio.sellanor.mvf.payment_subscription.subscription_view.request;

import com.brasalio.sellanor.business.request.core.NilBaseRequest;
import com.brasalio.sellanor.mvf.payment_subscription.subscription_view.model.MvfSubscriptionsServiceModel;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

public class MvfOneOffSubscriptionsNilRequest extends NilBaseRequest<MvfSubscriptionsServiceModel> {

    public MvfOneOffSubscriptionsNilRequest(String msisdn) {
        super();
        // String.replace swaps every literal msisdn in the path for the number as normalised by
        // fixMsisdnForServerCalls, and the word occurs once here.
        resource = "api/enterprise-resources/core/bss/sub-nil/mobile/subscriptions/msisdn/one-time-payments".replace("msisdn", StringUtils.fixMsisdnForServerCalls(msisdn));
    }
}
