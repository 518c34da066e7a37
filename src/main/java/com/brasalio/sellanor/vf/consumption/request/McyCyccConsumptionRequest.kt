/*
 * Builds a GET request to the subscriber resource asking for account, booked tariff and tariff
 * option data, typed to McySubscriberModel.
 */
package com.brasalio.sellanor.vf.consumption.request

import com.brasalio.sellanor.business.model.api.mcy.subscriber.McySubscriberModel
import com.brasalio.sellanor.business.request.core.McyBaseRequest
import com.brasalio.sellanor.network.HttpMethod

class McyCyccConsumptionRequest : McyBaseRequest<McySubscriberModel>() {
    init {
        // Distinct from the PAC and Pontis ids, although all three use the same resource.
        cachingId = "Cycc_SubscriberDo_Consumption_Pre"
        httpMethod = HttpMethod.GET
        resource = "mint/cycc/json/getSubscriber.do"
        addUrlParameter("requiredData", "customerAccountInfo,bookedTariff,tariffOption,bookedTariffOptions")
    }
}
