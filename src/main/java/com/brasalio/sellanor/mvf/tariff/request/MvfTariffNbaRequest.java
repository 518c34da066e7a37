/*
 * Request for the personalized offer resource, typed to MvfPersonalizedOffer; only the resource
 * path is set.
 */
package com.brasalio.sellanor.mvf.tariff.request;

import com.brasalio.sellanor.business.request.core.MvfBaseRequest;
import com.brasalio.sellanor.mvf.tariff.model.contract.MvfPersonalizedOffer;

public class MvfTariffNbaRequest extends MvfBaseRequest<MvfPersonalizedOffer> {

    {
        resource = "mint/vfssdublin/nba/personalizedOffer.xml";
    }
}
