/*
 * Builds a GET request to the shared subscriber resource that asks only for personalOffers, typed
 * to McySubscriberModel.
 */
package com.brasalio.sellanor.vf.consumption.request

import com.brasalio.sellanor.business.model.api.mcy.subscriber.McySubscriberModel
import com.brasalio.sellanor.business.request.core.McyBaseRequest
import com.brasalio.sellanor.network.HttpMethod

class McyCyccPontisRequest : McyBaseRequest<McySubscriberModel>() {
    init {
        cachingId = "Cycc_SubscriberDo_Pontis_Pre"
        httpMethod = HttpMethod.GET
        resource = "mint/cycc/json/getSubscriber.do"
        // Narrowest requiredData of the three subscriber requests, with no account or tariff data.
        addUrlParameter("requiredData", "personalOffers")
    }
}
