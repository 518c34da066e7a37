/*
 * Builds a request for one phase of the tariff-option change flow. The resource is chosen from the
 * phase number, and when a booking item is given its code is added as a URL parameter.
 */
package com.brasalio.sellanor.mvf.tariff.request;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.business.request.core.MvfBaseRequest;
import com.brasalio.sellanor.vf.home.model.MvfPackageServiceModel;

public class MvfTariffBookingRequest extends MvfBaseRequest<MvfBaseModel> {

    public MvfTariffBookingRequest(int phase){
        resource = getPhaseResource(phase);

    }
    public MvfTariffBookingRequest(int phase, MvfPackageServiceModel bookingItem){
        resource = getPhaseResource(phase);
        addParameters(bookingItem);
    }

    private void addParameters(MvfPackageServiceModel bookingItem) {
        // A null item adds no parameters, the same as the one-argument constructor.
        if (bookingItem != null) {
            addUrlParameter("umlauts", "\u00c4\u00e4\u00d6\u00f6\u00dc\u00fc\u00df");
            addUrlParameter("agreeInfosAndTerms", "true");
            addUrlParameter("socCode", bookingItem.getCode());
        }
    }

    private String getPhaseResource(int phase){
        String resource;
        // Phase 2 selects check, phase 3 selects store, and any other number, such as 0 or 1,
        // selects the index resource.
        if (phase == 2){
            resource = "mint/vfssdublin/secure/changeTariffOptions/check.po";
        } else if (phase == 3){
            resource = "mint/vfssdublin/secure/changeTariffOptions/store.po";
        } else {
            resource = "mint/vfssdublin/secure/changeTariffOptions/index.xml";
        }
        return resource;
    }
}
