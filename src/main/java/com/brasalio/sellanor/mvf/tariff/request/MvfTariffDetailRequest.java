/*
 * Fetches the content proxy resource with GET and returns the response body unchanged as a String,
 * with no parsing.
 */
package com.brasalio.sellanor.mvf.tariff.request;

import com.brasalio.sellanor.business.request.core.MvfBaseRequest;
import com.brasalio.sellanor.network.HttpMethod;

public class MvfTariffDetailRequest extends MvfBaseRequest<String> {

    {
        resource = "mint/vfssdublin/contentProxy.do";
        httpMethod = HttpMethod.GET;
    }

    @Override
    public String parseResponse(String body) {
        return body;
    }
}
