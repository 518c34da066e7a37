/*
 * Builds a GET request for the tariff plan of one subscriber number in a given market, with the
 * reply typed as TarrifPlanGetAPIModel.
 */
package com.brasalio.sellanor.view.custom.view.mvf.contract_cancellation.request;

import com.brasalio.sellanor.business.request.core.NilBaseRequest;
import com.brasalio.sellanor.network.HttpMethod;
import com.brasalio.sellanor.view.custom.view.mvf.contract_cancellation.models.TarrifPlanGetAPIModel;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

public class TariffGetRequest extends NilBaseRequest<TarrifPlanGetAPIModel> {


    public TariffGetRequest(final String msisdn, String marketCode) {

        this.httpMethod = HttpMethod.GET;
        // The marker &msisdn is replaced by the formatted number, so the number sits between
        // subscriptions/ and /tariff-plan.
        resource = "/api/enterprise-resources/core/bss/sub-nil/mobile/subscriptions/&msisdn/tariff-plan?"
                .replace("&msisdn", StringUtils.fixMsisdnForServerCalls(msisdn));
        // The market code is added as the market-code URL parameter.
        this.addUrlParameter("market-code", marketCode);
    }
}
