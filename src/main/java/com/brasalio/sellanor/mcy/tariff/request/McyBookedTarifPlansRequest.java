/*
 * Describes a call for the booked tariff plans of one msisdn. The msisdn is passed through
 * fixMsisdnForServerCalls and placed in the path. Market code and subscriber type are added as URL
 * parameters.
 */
package com.brasalio.sellanor.mcy.tariff.request;

import com.brasalio.sellanor.business.request.core.VluxGateBaseRequest;
import com.brasalio.sellanor.mcy.tariff.model.McyBookedTarifPlansModel;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

public class McyBookedTarifPlansRequest extends VluxGateBaseRequest<McyBookedTarifPlansModel> {

    public McyBookedTarifPlansRequest(String msisdn, String marketCode, String subscrType) {
        this.resource = "/api/vluxgate/vlux/mobile/tariffBooked/&msisdn".replace("&msisdn", StringUtils.fixMsisdnForServerCalls(msisdn));
        // The cachingId is fixed, so every instance uses the same key whatever msisdn is passed.
        cachingId = "Vluxgate_TariffPlan_Pre";
        addUrlParameter("market-code", marketCode);
        addUrlParameter("subscrType", subscrType);
    }


}
