/*
 * Builds the request that fetches the sharing-group data-limit details for one subscriber, putting
 * the server-formatted number into the path in place of the &msisdn marker and caching it under a
 * fixed id.
 */
package com.brasalio.sellanor.mvf.red_plus.request;

import com.brasalio.sellanor.business.request.core.NilBaseRequest;
import com.brasalio.sellanor.mvf.red_plus.model.MvfRedPlusDataSharingNilModel;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

public class MvfRedPlusDataSharingNilRequest extends NilBaseRequest<MvfRedPlusDataSharingNilModel> {

	public MvfRedPlusDataSharingNilRequest(String msisdn) {
		cachingId = "NIL_SharingGroupDataLimit_Post";
		resource = "api/enterprise-resources/core/bss/sub-nil/mobile/payment/service-usages/subscriptions/&msisdn/sharing-group/data-limit".replace("&msisdn", StringUtils.fixMsisdnForServerCalls(msisdn));
	}
}
