/*
 * A Nil base request whose only setup is a fixed user-data resource path; DSLNilUserDataService
 * creates and starts it.
 */
package com.brasalio.sellanor.mvf.home.request;

import com.brasalio.sellanor.business.request.core.NilBaseRequest;
import com.brasalio.sellanor.mvf.home.api_model.dsl.DSLNilUserDataModel;

public class DSLNilUserDataRequest extends NilBaseRequest<DSLNilUserDataModel> {
    public DSLNilUserDataRequest() {
        super();
        resource= "api/enterprise-resources/core/bss/user-nil/identity/user-accounts/user-data";
    }
}
