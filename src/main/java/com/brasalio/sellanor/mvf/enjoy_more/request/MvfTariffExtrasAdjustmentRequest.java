/*
 * Describes a UTF-8 encoded POST to the order-nil tariff-extras-adjustment resource of one
 * subscription and maps the reply to MvfTariffExtrasAdjustmentModel.
 */
package com.brasalio.sellanor.mvf.enjoy_more.request;

import com.brasalio.sellanor.business.request.core.NilBaseRequest;
import com.brasalio.sellanor.mvf.enjoy_more.api_model.MvfTariffExtrasAdjustmentModel;
import com.brasalio.sellanor.network.EncodingMethod;
import com.brasalio.sellanor.network.HttpMethod;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

public class MvfTariffExtrasAdjustmentRequest extends NilBaseRequest<MvfTariffExtrasAdjustmentModel> {

	public MvfTariffExtrasAdjustmentRequest(String msisdn) {
		super();
		this.httpMethod = HttpMethod.POST;
		// The &msisdn placeholder is swapped for the formatted number; only path, method and
		// encoding are set here, with no URL parameters.
		this.resource =
				"api/enterprise-resources/core/bss/order-nil/mobile/order/sales-orders/subscriptions/&msisdn/tariff-extras-adjustment".replace("&msisdn", StringUtils.fixMsisdnForServerCalls
				        (msisdn));
		this.encodingMethod = EncodingMethod.UTF8;
	}
}
