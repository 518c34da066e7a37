/*
 * Describes the doTariffChange.do call. Only the resource is set, so method, body and response
 * handling come from McyBaseRequest.
 */
package com.brasalio.sellanor.mcy.tariff.request;

import com.brasalio.sellanor.business.model.core.McyBaseModel;
import com.brasalio.sellanor.business.request.core.McyBaseRequest;

public class McyTariffChangeRequest extends McyBaseRequest<McyBaseModel> {
    public McyTariffChangeRequest() {
        this.resource = "mint/cycc/json/doTariffChange.do";
    }
}
