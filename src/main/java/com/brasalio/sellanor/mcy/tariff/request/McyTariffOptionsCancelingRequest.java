/*
 * Describes the doServiceRemove.do call. Only the resource is set; everything else, including the
 * body, comes from McyBaseRequest.
 */
package com.brasalio.sellanor.mcy.tariff.request;

import com.brasalio.sellanor.business.model.core.McyBaseModel;
import com.brasalio.sellanor.business.request.core.McyBaseRequest;

public class McyTariffOptionsCancelingRequest extends McyBaseRequest<McyBaseModel> {
    public McyTariffOptionsCancelingRequest() {
        this.resource = "mint/cycc/json/doServiceRemove.do";
    }
}
