/*
 * Builds a GET request to getSubscriber.do that names six comma-separated data sections in the
 * requiredData URL parameter: account info, and booked and bookable tariffs and tariff options.
 */
package com.brasalio.sellanor.mcy.recharge.request.overview;

import com.brasalio.sellanor.business.model.api.mcy.subscriber.McySubscriberModel;
import com.brasalio.sellanor.business.request.core.McyBaseRequest;
import com.brasalio.sellanor.network.HttpMethod;

public class McyRechargeOverviewRequest extends McyBaseRequest<McySubscriberModel> {

    public McyRechargeOverviewRequest() {
        super();
        httpMethod = HttpMethod.GET;
        resource = "mint/cycc/json/getSubscriber.do";
        addUrlParameter("requiredData", "customerAccountInfo,bookedTariff,tariffOption,bookedTariffOptions,bookableTariff,bookableTariffOptions");
    }
}
