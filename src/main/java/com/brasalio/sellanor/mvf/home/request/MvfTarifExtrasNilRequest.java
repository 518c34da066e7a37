/*
 * Fetches the bookable tariff extras for one number. The "&msisdn" placeholder is replaced with
 * the fixed-up number, and a market-code URL parameter is added; no caching id is set.
 */
package com.brasalio.sellanor.mvf.home.request;

import com.brasalio.sellanor.business.request.core.NilBaseRequest;
import com.brasalio.sellanor.mvf.home.api_model.MvfNilTarifExtrasModel;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

public class MvfTarifExtrasNilRequest extends NilBaseRequest<MvfNilTarifExtrasModel> {
    public MvfTarifExtrasNilRequest(String msisdn) {
        resource = "api/enterprise-resources/core/bss/prdt-nil/mobile/product/items/subscriptions/&msisdn/bookable-tariff-extras".replace("&msisdn", StringUtils.fixMsisdnForServerCalls(msisdn));
        addUrlParameter("market-code", "MMC");
    }
}
