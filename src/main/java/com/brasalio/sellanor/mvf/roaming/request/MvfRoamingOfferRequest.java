/*
 * Request for the roaming offer resource with no parameters, whose response is parsed as a roaming
 * offer model.
 */
package com.brasalio.sellanor.mvf.roaming.request;

import com.brasalio.sellanor.business.request.core.MvfBaseRequest;
import com.brasalio.sellanor.mvf.roaming.api_model.MvfRoamingOfferModel;

public class MvfRoamingOfferRequest extends MvfBaseRequest<MvfRoamingOfferModel> {

    public MvfRoamingOfferRequest() {
        super.resource = "mint/vfssdublin/roamingOffer.xml";
    }


}
