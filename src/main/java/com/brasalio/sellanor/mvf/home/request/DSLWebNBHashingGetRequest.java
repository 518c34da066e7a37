/*
 * A GET request whose resource path embeds the given account number; DSLGetUserUMIDService sends
 * it as the first of its two calls.
 */
package com.brasalio.sellanor.mvf.home.request;

import com.brasalio.sellanor.business.request.core.MINTBaseRequest;
import com.brasalio.sellanor.mvf.home.api_model.dsl.DSLWebNBHashingGetModel;
import com.brasalio.sellanor.network.HttpMethod;

public class DSLWebNBHashingGetRequest extends MINTBaseRequest<DSLWebNBHashingGetModel> {
    public DSLWebNBHashingGetRequest(String acn) {
        super();
        // The replace is literal and not a regex, so an acn of 123 gives
        // sellanor/services/api/nba/123/1/1.
        this.resource = "sellanor/services/api/nba/$acn/1/1".replace("$acn", acn);
        this.httpMethod = HttpMethod.GET;
    }
}
