/*
 * Fetches subscriber details for one number. The "&msisdn" placeholder in the path is replaced
 * with the number as returned by StringUtils.fixMsisdnForServerCalls, and the response is cached
 * under its id.
 */
package com.brasalio.sellanor.mvf.home.request;

import com.brasalio.sellanor.business.request.core.NilBaseRequest;
import com.brasalio.sellanor.mvf.home.api_model.MvfNilSubscriberDetailsModel;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

public class MvfSubscriberDetailsNilRequest extends NilBaseRequest<MvfNilSubscriberDetailsModel> {

    public MvfSubscriberDetailsNilRequest(String msisdn) {
        cachingId="Nil_SubscriberDetails_Mobile";
        resource= "api/enterprise-resources/core/bss/sub-nil/mobile/subscriptions/&msisdn/subscriber-details".replace("&msisdn",StringUtils.fixMsisdnForServerCalls(msisdn));
    }
}
