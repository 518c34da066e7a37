/*
 * Request with no parameters for the roamingOffer.xml resource; the inherited parsing turns its
 * response into the roaming offer model.
 */
package com.brasalio.sellanor.business.request.mvf.roaming;

import com.brasalio.sellanor.business.model.api.mvf.roaming.MvfRoamingOfferModel;
import com.brasalio.sellanor.business.request.core.MvfBaseRequest;

public class MvfRoamingOfferRequest extends MvfBaseRequest<MvfRoamingOfferModel> {
    public MvfRoamingOfferRequest() {
        super();
        this.resource = "vfssdublin/roamingOffer.xml";
    }

}
