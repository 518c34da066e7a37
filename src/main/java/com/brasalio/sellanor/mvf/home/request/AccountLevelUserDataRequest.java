/*
 * Request for account-level user data at this resource path, cached under its caching id; the HTTP
 * method is whatever NilBaseRequest uses by default.
 */
package com.brasalio.sellanor.mvf.home.request;

import com.brasalio.sellanor.business.request.core.NilBaseRequest;
import com.brasalio.sellanor.mvf.home.api_model.dsl.AccountLevelUserDataModel;

public class AccountLevelUserDataRequest extends NilBaseRequest<AccountLevelUserDataModel> {

    public AccountLevelUserDataRequest() {
        cachingId = "Nil_UserData_FixedNet";
        resource = "api/enterprise-resources/core/bss/user-nil/identity/user-accounts/user-data";
    }
}
