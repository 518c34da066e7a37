/*
 * Targets doServiceAdd.do and adds no body parameters itself; its result type is the base model.
 */
package com.brasalio.sellanor.business.request.mcy.traiff;

import com.brasalio.sellanor.business.model.core.McyBaseModel;
import com.brasalio.sellanor.business.request.core.McyBaseRequest;

public class McyTariffOptionsBookingRequest extends McyBaseRequest<McyBaseModel> {
    public McyTariffOptionsBookingRequest() {
        resource = "cycc-json/json/doServiceAdd.do";
    }
}
