/*
 * Targets doTariffChange.do with no body parameters added here and types its result as the base
 * model.
 */
package com.brasalio.sellanor.business.request.mcy.traiff;

import com.brasalio.sellanor.business.model.core.McyBaseModel;
import com.brasalio.sellanor.business.request.core.McyBaseRequest;

public class McyTariffChangeRequest extends McyBaseRequest<McyBaseModel> {

    /**
     * Tarif change
     */
    public McyTariffChangeRequest() {
        resource = "cycc-json/json/doTariffChange.do";
    }
}
