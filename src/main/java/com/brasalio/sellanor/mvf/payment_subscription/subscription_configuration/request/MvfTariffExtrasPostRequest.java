/*
 * Describes a POST to the tariff-extras sales-order endpoint: the constructor fixes the method and
 * resource path and adds the given market code as a URL parameter, leaving the body for the caller
 * to set.
 */
package com.brasalio.sellanor.mvf.payment_subscription.subscription_configuration.request;

import com.brasalio.sellanor.business.request.core.NilBaseRequest;
import com.brasalio.sellanor.mvf.payment_subscription.subscription_configuration.model.MvfTariffExtrasPostRequestModel;
import com.brasalio.sellanor.network.HttpMethod;

/**
 * This class is the Request class for MvfTariffExtrasPost request.
 */
public class MvfTariffExtrasPostRequest extends NilBaseRequest<MvfTariffExtrasPostRequestModel> {

    public MvfTariffExtrasPostRequest(String marketCode){
        this.httpMethod = HttpMethod.POST;
        resource = "api/enterprise-resources/core/bss/order-nil/mobile/order/sales-orders/tariff-extras";

        addUrlParameter("market-code", marketCode);
    }



}
