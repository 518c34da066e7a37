/*
 * Builds a PUT request to the same sharing-group data-limit path for one subscriber, typed with
 * the plain base model; unlike the fetch request it sets no caching id.
 */
package com.brasalio.sellanor.mvf.red_plus.request;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.business.request.core.NilBaseRequest;
import com.brasalio.sellanor.network.HttpMethod;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

public class MvfRedPlusSetLimitNilRequest extends NilBaseRequest<MvfBaseModel> {

	public MvfRedPlusSetLimitNilRequest(String msisdn) {
		resource = "api/enterprise-resources/core/bss/sub-nil/mobile/payment/service-usages/subscriptions/&msisdn/sharing-group/data-limit".replace("&msisdn", StringUtils.fixMsisdnForServerCalls(msisdn));
		httpMethod = HttpMethod.PUT;
	}
}
