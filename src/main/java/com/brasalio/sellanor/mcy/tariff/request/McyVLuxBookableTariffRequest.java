/*
 * Describes a GET for the bookable tariff extras of one msisdn, cached under a fixed key. The
 * flags choose market code and subscriber type, as in the booked-extras request.
 */
package com.brasalio.sellanor.mcy.tariff.request;

import com.brasalio.sellanor.business.request.core.VluxGateBaseRequest;
import com.brasalio.sellanor.mcy.tariff.model.api_model.McyBookableTariffExtrasModel;
import com.brasalio.sellanor.network.HttpMethod;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

public class McyVLuxBookableTariffRequest extends VluxGateBaseRequest<McyBookableTariffExtrasModel> {

    public McyVLuxBookableTariffRequest(String msisdn , boolean isUcmSubscriber, boolean istariff) {
        this.resource = "api/vluxgate/vlux/mobile/bookable-tariff-extras/&msisdn".replace("&msisdn", StringUtils.fixMsisdnForServerCalls(msisdn));
        this.httpMethod = HttpMethod.GET;
        cachingId = "Vluxgate_BookableTariffExtras_Pre";
        // The path already contains mobile, and type=mobile is sent again as a URL parameter.
        addUrlParameter("type", "mobile");
        // istariff true gives MMO and false gives MMC; isUcmSubscriber true gives UCM and false
        // gives CALLYA.
        if (istariff) {
            addUrlParameter("market-code", "MMO");
        } else {
            addUrlParameter("market-code", "MMC");
        }

        if (isUcmSubscriber){
            addUrlParameter("subscrType", "UCM");
        }else {
            addUrlParameter("subscrType", "CALLYA");
        }
    }


}
