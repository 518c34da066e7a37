/*
 * Calls logout.do with no body parameters and takes the base model as its result type.
 */
package com.brasalio.sellanor.business.request.mcy.logout;

import com.brasalio.sellanor.business.model.core.McyBaseModel;
import com.brasalio.sellanor.business.request.core.McyBaseRequest;

public class McyLogoutRequest extends McyBaseRequest<McyBaseModel> {

    public McyLogoutRequest() {
        resource = "cycc-json/json/logout.do";
    }
}
