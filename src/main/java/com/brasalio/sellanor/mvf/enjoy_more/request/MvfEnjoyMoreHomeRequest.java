/*
 * Describes a POST to the vluxgate tariff details resource for one subscriber, filtered to the EJM
 * category; the JSON body is set by the caller.
 */
package com.brasalio.sellanor.mvf.enjoy_more.request;

import com.brasalio.sellanor.business.request.core.VluxGateBaseRequest;
import com.brasalio.sellanor.mvf.enjoy_more.api_model.MvfEnjoyMoreHomeModel;
import com.brasalio.sellanor.network.HttpMethod;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

public class MvfEnjoyMoreHomeRequest extends VluxGateBaseRequest<MvfEnjoyMoreHomeModel> {

	public MvfEnjoyMoreHomeRequest(String msisdn) {
		super();
		this.httpMethod = HttpMethod.POST;
		// The &msisdn placeholder is replaced with the number as
		// StringUtils.fixMsisdnForServerCalls formats it.
		this.resource = "api/vluxgate/vlux/mobile/tariff/details/&msisdn".replace("&msisdn", StringUtils.fixMsisdnForServerCalls(msisdn));
		addUrlParameter("filter", "category");
		addUrlParameter("val", "EJM");
	}
}
