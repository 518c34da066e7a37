/*
 * Describes the doServiceAdd.do call. Only the resource is set; everything else, including the
 * body, comes from McyBaseRequest.
 */
package com.brasalio.sellanor.mcy.tariff.request;

import com.brasalio.sellanor.business.model.core.McyBaseModel;
import com.brasalio.sellanor.business.request.core.McyBaseRequest;

public class McyTariffOptionsBookingRequest extends McyBaseRequest<McyBaseModel> {
    public McyTariffOptionsBookingRequest() {
        this.resource = "mint/cycc/json/doServiceAdd.do";
    }
}
