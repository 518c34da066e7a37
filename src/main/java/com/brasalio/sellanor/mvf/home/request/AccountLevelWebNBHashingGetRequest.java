/*
 * Issues a GET to the hashing resource, with the response typed as AccountLevelWebHashingModel; it
 * sets no caching id.
 */
package com.brasalio.sellanor.mvf.home.request;

import com.brasalio.sellanor.business.request.core.NilBaseRequest;
import com.brasalio.sellanor.mvf.home.api_model.dsl.AccountLevelWebHashingModel;
import com.brasalio.sellanor.network.HttpMethod;

public class AccountLevelWebNBHashingGetRequest extends NilBaseRequest<AccountLevelWebHashingModel> {

 public AccountLevelWebNBHashingGetRequest() {
        resource = "sellanor/services/api/hashing";
  httpMethod = HttpMethod.GET;
    }

}
