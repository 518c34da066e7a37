/*
 * Describes a POST to the tariff-plans sales-order resource, with the response read as
 * SubscriptionVBO. The body is left to the caller.
 */
package com.brasalio.sellanor.mcy.tariff.request;

import com.brasalio.sellanor.business.request.core.NilBaseRequest;
import com.brasalio.sellanor.mcy.tariff.model.mcy_ucm_booked_tariff_extras_models.SubscriptionVBO;
import com.brasalio.sellanor.network.HttpMethod;

public class McyUcmTariffChangeRequest extends NilBaseRequest<SubscriptionVBO> {
    public McyUcmTariffChangeRequest() {
        this.resource = "api/enterprise-resources/core/bss/order-nil/mobile/order/sales-orders/tariff-plans";
        this.httpMethod = HttpMethod.POST;
    }
}
