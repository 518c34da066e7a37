/*
 * GET request to the contentProxy.do resource whose parseResponse returns the response body string
 * unchanged, so callers receive raw content rather than a parsed model.
 */
package com.brasalio.sellanor.business.request.mvf.tariff.tariff;

import com.brasalio.sellanor.business.request.core.MvfBaseRequest;
import com.brasalio.sellanor.network.HttpMethod;

/*
Returns the raw response body without parsing
 */
public class MvfTariffDetailRequest extends MvfBaseRequest<String> {

    public MvfTariffDetailRequest() {
        super();

        this.resource = "vfssdublin/contentProxy.do";
        this.httpMethod = HttpMethod.GET;
    }

    @Override
    public String parseResponse(String response) {
        return response;
    }

}
