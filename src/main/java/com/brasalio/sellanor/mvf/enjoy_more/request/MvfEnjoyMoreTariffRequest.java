/*
 * Builds a GET for the tariff passes of one subscriber from the vluxgate resource. The results are
 * limited to the EJM category and the MMC market code, and a flag reports red plus membership.
 */
package com.brasalio.sellanor.mvf.enjoy_more.request;

import com.brasalio.sellanor.business.request.core.VluxGateBaseRequest;
import com.brasalio.sellanor.mvf.enjoy_more.api_model.MvfEnjoyMoreTariffModel;
import com.brasalio.sellanor.network.HttpMethod;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

/**
 * @ MvfEnjoyMoreTariffRequest
 * request to get all enjoy more tariff list
 * using gateway servivce
 */
public class MvfEnjoyMoreTariffRequest extends VluxGateBaseRequest<MvfEnjoyMoreTariffModel> {

    /**
     * constructor
     */
    public MvfEnjoyMoreTariffRequest(String msisdn, boolean isRedPlusMmeber) {
        super();
        // Here the formatted number is appended to the path, not put in through a placeholder as
        // the other requests in this package do.
        this.resource = "api/vluxgate/vlux/mobile/tariff/passes/" + StringUtils.fixMsisdnForServerCalls(msisdn);
        this.httpMethod =  HttpMethod.GET;
        addUrlParameter("market-code", "MMC");
        addUrlParameter("filter", "category");
        addUrlParameter("val", "EJM");
        // Concatenating with an empty string turns the boolean into the text "true" or "false".
        addUrlParameter("red-plus-member", isRedPlusMmeber+"");
    }
}
