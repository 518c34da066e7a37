/*
 * Builds the tariff extras request for one subscriber, with the MSISDN placed in the resource path
 * and a fixed market-code URL parameter.
 */
package com.brasalio.sellanor.mvf.payment_subscription.subscription_configuration.request;

import com.brasalio.sellanor.business.request.core.NilBaseRequest;
import com.brasalio.sellanor.mvf.payment_subscription.subscription_configuration.model.MvfTariffExtrasGetServiceModel;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

public class MvfTariffExtrasGetRequest extends NilBaseRequest<MvfTariffExtrasGetServiceModel> {

    public MvfTariffExtrasGetRequest(String msisdn) {
        // replace swaps the path's single msisdn segment for the fixed-up number.
        resource = "api/enterprise-resources/core/bss/sub-nil/mobile/subscriptions/msisdn/tariff-extras".replace("msisdn", StringUtils.fixMsisdnForServerCalls(msisdn));
        addUrlParameter("market-code", "MMC");
    }

}
