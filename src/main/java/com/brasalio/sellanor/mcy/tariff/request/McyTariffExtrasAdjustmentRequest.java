/*
 * Describes a POST of a tariff extras adjustment for one msisdn, with the response read as
 * Mcy100MBOfferBookingModel. No body is set here; Mcy100MBOfferBookingService attaches a JSON body
 * before starting the request.
 */
package com.brasalio.sellanor.mcy.tariff.request;

import com.brasalio.sellanor.business.request.core.NilBaseRequest;
import com.brasalio.sellanor.mcy.tariff.model.api_model.Mcy100MBOfferBookingModel;
import com.brasalio.sellanor.network.HttpMethod;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

public class McyTariffExtrasAdjustmentRequest extends NilBaseRequest<Mcy100MBOfferBookingModel> {

    public McyTariffExtrasAdjustmentRequest(String msisdn) {
        // The &msisdn placeholder is replaced by the adjusted msisdn, which lands between
        // subscriptions/ and /tariff-extras-adjustment.
        this.resource = "api/enterprise-resources/core/bss/order-nil/mobile/order/sales-orders/subscriptions/&msisdn/tariff-extras-adjustment"
                .replace("&msisdn", StringUtils.fixMsisdnForServerCalls(msisdn));
        this.httpMethod = HttpMethod.POST;
    }
}
