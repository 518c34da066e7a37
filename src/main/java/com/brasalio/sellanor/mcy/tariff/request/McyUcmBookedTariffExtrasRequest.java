/*
 * Describes a GET for the booked tariff extras of one msisdn, cached under a fixed key. Two flags
 * choose the market code and subscriber type that are sent as URL parameters.
 */
package com.brasalio.sellanor.mcy.tariff.request;

import com.brasalio.sellanor.business.request.core.VluxGateBaseRequest;
import com.brasalio.sellanor.mcy.tariff.model.mcy_ucm_booked_tariff_extras_models.McyUcmBookedTariffExtrasModel;
import com.brasalio.sellanor.network.HttpMethod;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

public class McyUcmBookedTariffExtrasRequest extends VluxGateBaseRequest<McyUcmBookedTariffExtrasModel> {

    public McyUcmBookedTariffExtrasRequest(String msisdn, boolean istariff, boolean isUcmSubscriber) {
        cachingId = "Vluxgate_TariffExtras_Pre";
        httpMethod = HttpMethod.GET;

        // Every occurrence of "type" in the template becomes "mobile" before the msisdn is
        // inserted, so the number cannot be changed by that replacement.
        this.resource = "api/vluxgate/vlux/type/tariff-extras/&msisdn".replace("type", "mobile").replace("&msisdn", StringUtils.fixMsisdnForServerCalls(msisdn));
        // istariff true sends market-code MMO, false sends MMC. The two flags are independent, so
        // all four combinations are possible.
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
