/*
 * Describes a GET for the bookable tariff plans of one msisdn. The path is built from a template
 * and the subscriber kind becomes a URL parameter.
 */
package com.brasalio.sellanor.mcy.tariff.request;

import com.brasalio.sellanor.business.request.core.VluxGateBaseRequest;
import com.brasalio.sellanor.mcy.tariff.model.mcy_ucm_bookable_tariff_models.McyUcmBookableTariffModel;
import com.brasalio.sellanor.network.HttpMethod;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

public class McyUcmBookableTariffRequest extends VluxGateBaseRequest<McyUcmBookableTariffModel> {

    public McyUcmBookableTariffRequest(String msisdn, boolean isUcmSubscriber) {
        this.httpMethod = HttpMethod.GET;
        // &type is replaced by the fixed value mobile before &msisdn is filled in, so the inserted
        // number is never touched by the first replacement.
        this.resource = "api/vluxgate/vlux/&type/bookable-tariff-plans/&msisdn".replace("&type", "mobile").replace("&msisdn", StringUtils.fixMsisdnForServerCalls(msisdn));
        addUrlParameter("market-code", "MMO");
        // Market code is always MMO here. Only subscrType varies: UCM when the flag is set, CALLYA
        // otherwise.
        addUrlParameter("subscrType", isUcmSubscriber ? "UCM" : "CALLYA");
    }

}
