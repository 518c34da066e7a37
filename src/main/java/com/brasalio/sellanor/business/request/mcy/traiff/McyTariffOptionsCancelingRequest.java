/*
 * Targets doServiceRemove.do with no body parameters added here; its result type is the base
 * model.
 */
package com.brasalio.sellanor.business.request.mcy.traiff;

import com.brasalio.sellanor.business.model.core.McyBaseModel;
import com.brasalio.sellanor.business.request.core.McyBaseRequest;

public class McyTariffOptionsCancelingRequest extends McyBaseRequest<McyBaseModel> {
    public McyTariffOptionsCancelingRequest() {
        resource = "cycc-json/json/doServiceRemove.do";
    }
}
