/*
 * GET request for the index XML. Its fields are set in an instance initializer, which runs before
 * any constructor body. detectError first runs the base error check and hands its result back
 * unchanged.
 */
package com.brasalio.sellanor.mvf.home.request;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.business.request.core.MvfBaseRequest;
import com.brasalio.sellanor.mvf.home.api_model.MvfIndexModel;
import com.brasalio.sellanor.network.HttpMethod;

public class MvfIndexRequest extends MvfBaseRequest<MvfIndexModel> {

    {
        cachingId = "Dublin_Index_Mobile";
        resource = "mint/vfssdublin/index.xml";
        httpMethod = HttpMethod.GET;
    }

    @Override
    public MvfBaseModel detectError(String data) {
        MvfBaseModel result = super.detectError(data);
        // Only when the base check returns null is the response data parsed into an MvfIndexModel.
        if(result == null){
            MvfIndexModel indexModel = parseResponse(data);
        }
        return result;
    }
}
