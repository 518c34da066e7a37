/*
 * Describes a GET request to the offers-history resource whose response is parsed as
 * OffersHistoryModel.
 */
package com.brasalio.sellanor.vf.offers.history.request;

import com.brasalio.sellanor.business.request.core.NilBaseRequest;
import com.brasalio.sellanor.network.HttpMethod;
import com.brasalio.sellanor.vf.offers.history.model.OffersHistoryModel;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

public class VfGigaliveOffersHistoryGetRequest extends NilBaseRequest<OffersHistoryModel> {

    public VfGigaliveOffersHistoryGetRequest(String umdid) {
        super();
        resource = "/op/vfde-app/histoffers";
        httpMethod = HttpMethod.GET;

        // A null or empty umdid adds no URL parameter, so the request is then sent without any
        // identifier.
        if (!StringUtils.isNullEmpty(umdid)) {
            addUrlParameter("umdid", umdid);
        }
    }
}
