/*
 * A single request serves every phase of the changeTariffOptions booking. The phase number picks
 * the resource, and an optional package model adds the booking values as URL parameters.
 */
package com.brasalio.sellanor.business.request.mvf.tariff.tariff;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.business.model.service.mvf.home.MvfPackageServiceModel;
import com.brasalio.sellanor.business.request.core.MvfBaseRequest;

/*
Common booking call for TARIFF and OPTIONS
 */
public class MvfTariffBookingRequest extends MvfBaseRequest<MvfBaseModel> {

    public MvfTariffBookingRequest(int phase) {
        super();
        this.resource = getPhaseResource(phase);
    }

    public MvfTariffBookingRequest(int phase, MvfPackageServiceModel packageServiceModel) {
        super();
        this.resource = getPhaseResource(phase);
        addParameters(packageServiceModel);
    }

    private void addParameters(MvfPackageServiceModel packageServiceModel) {
        // A null model adds no parameters, so the request then matches one built with the
        // phase-only constructor.
        if (packageServiceModel != null) {
            addUrlParameter("umlauts", "ÄäÖöÜüß");
            addUrlParameter("agreeInfosAndTerms", "true");
            // The package's code goes into the URL as socCode, next to the fixed umlauts and
            // agreement values.
            addUrlParameter("socCode", packageServiceModel.getCode());
        }
    }

    /**
     * Maps the phase to a resource: 2 gives check.po and 3 gives store.po. Any other value,
     * including 1, 0 or a negative, falls back to index.xml.
     */
    private String getPhaseResource(int phase) {
        String resource = "vfssdublin/secure/changeTariffOptions/index.xml";

        if (phase == 2) {
            resource = "vfssdublin/secure/changeTariffOptions/check.po";
        } else if (phase == 3) {
            resource = "vfssdublin/secure/changeTariffOptions/store.po";
        }

        return resource;
    }
}
