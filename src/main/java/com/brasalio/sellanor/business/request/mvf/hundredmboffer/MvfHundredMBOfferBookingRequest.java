/*
 * Request for the maintainMarker XML endpoint, read into MvfHundredMBOfferResponseModel; it sets
 * only the resource path and leaves everything else to MvfBaseRequest.
 */
package com.brasalio.sellanor.business.request.mvf.hundredmboffer;

import com.brasalio.sellanor.business.model.api.mvf.hundred_mb_offer.MvfHundredMBOfferResponseModel;
import com.brasalio.sellanor.business.request.core.MvfBaseRequest;

public class MvfHundredMBOfferBookingRequest extends MvfBaseRequest<MvfHundredMBOfferResponseModel> {
    public MvfHundredMBOfferBookingRequest() {
        resource = "vfssdublin/maintainMarker/index.xml";
    }

}
