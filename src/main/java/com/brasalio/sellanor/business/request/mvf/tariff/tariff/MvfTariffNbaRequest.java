/*
 * Request with no parameters to the nba personalizedOffer.xml resource; the inherited parsing maps
 * its response into the personalized offer type.
 */
package com.brasalio.sellanor.business.request.mvf.tariff.tariff;

import com.brasalio.sellanor.business.model.service.mvf.tariff.contract.MvfPersonalizedOffer;
import com.brasalio.sellanor.business.request.core.MvfBaseRequest;

public class MvfTariffNbaRequest extends MvfBaseRequest<MvfPersonalizedOffer> {

    public MvfTariffNbaRequest() {
        super();
        this.resource = "vfssdublin/nba/personalizedOffer.xml";
    }

}
