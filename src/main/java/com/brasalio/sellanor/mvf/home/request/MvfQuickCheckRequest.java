/*
 * GET request for the quick check XML, configured in an instance initializer with a caching id;
 * all request handling comes from MvfBaseRequest.
 */
package com.brasalio.sellanor.mvf.home.request;

import com.brasalio.sellanor.business.request.core.MvfBaseRequest;
import com.brasalio.sellanor.mvf.home.api_model.MvfQuickCheckRequestModel;
import com.brasalio.sellanor.network.HttpMethod;

public class MvfQuickCheckRequest extends MvfBaseRequest<MvfQuickCheckRequestModel> {

    {
        httpMethod = HttpMethod.GET;
        resource = "mint/vfssdublin/quickcheck.xml";
        cachingId = "Dublin_QuickCheck_Post";
    }


}
