/*
 * Logout request for the prepaid path of the logout service; it only sets the JSON resource that
 * the base request calls.
 */
package com.brasalio.sellanor.vf.logout.request;

import com.brasalio.sellanor.business.model.core.McyBaseModel;
import com.brasalio.sellanor.business.request.core.McyBaseRequest;

public class McyLogoutRequest extends McyBaseRequest<McyBaseModel>{
    public McyLogoutRequest() {
        resource = "mint/cycc/json/logout.do";
    }
}
