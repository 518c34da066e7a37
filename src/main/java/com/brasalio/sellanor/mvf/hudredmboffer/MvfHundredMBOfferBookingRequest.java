/*
 * Describes the booking call for the 100 MB offer: a request with a resource path fixed at
 * construction and a response mapped to MvfHundredMBOfferResponseModel.
 */
package com.brasalio.sellanor.mvf.hudredmboffer;

import com.brasalio.sellanor.business.model.api.mvf.hundred_mb_offer.MvfHundredMBOfferResponseModel;
import com.brasalio.sellanor.business.request.core.MvfBaseRequest;

public class MvfHundredMBOfferBookingRequest extends MvfBaseRequest<MvfHundredMBOfferResponseModel> {

    public MvfHundredMBOfferBookingRequest() {
        this.resource = "mint/vfssdublin/maintainMarker/index.xml";
    }
}
