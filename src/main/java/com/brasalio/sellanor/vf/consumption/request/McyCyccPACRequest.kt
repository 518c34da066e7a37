/*
 * Builds the same GET subscriber request as the consumption one, but under its own caching id and
 * with balance added to requiredData.
 */
package com.brasalio.sellanor.vf.consumption.request

import com.brasalio.sellanor.business.model.api.mcy.subscriber.McySubscriberModel
import com.brasalio.sellanor.business.request.core.McyBaseRequest
import com.brasalio.sellanor.network.HttpMethod

class McyCyccPACRequest : McyBaseRequest<McySubscriberModel>() {
    init {
        cachingId = "Cycc_SubscriberDo_Pac_Pre"
        httpMethod = HttpMethod.GET
        resource = "mint/cycc/json/getSubscriber.do"
        // Only this list ends with balance.
        addUrlParameter("requiredData", "customerAccountInfo,bookedTariff,tariffOption,bookedTariffOptions,balance")
    }
}
