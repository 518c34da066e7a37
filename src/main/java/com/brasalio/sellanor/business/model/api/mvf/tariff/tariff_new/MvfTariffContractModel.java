/*
 * Carries contract dates, flags, and in-life button text and link as plain strings, with getters
 * only. Nothing here parses or checks them, so callers must parse the dates and interpret flag
 * values themselves.
 */
package com.brasalio.sellanor.business.model.api.mvf.tariff.tariff_new;

import com.google.gson.annotations.SerializedName;
import com.brasalio.sellanor.business.model.core.MvfBaseModel;

public class MvfTariffContractModel extends MvfBaseModel {

    private String nextSubsidyDate;

    private String NEYInlifeButtonText;

    private String NEYInlifeButtonLink;

    private String inlifeNEY_SOC_EndDate;

    private String nextCancellationDate;

    private String lastSubsidyDate;

    /**
     * The JSON key contains a hyphen, which a Java identifier cannot, so the annotation names it.
     * With Gson's default naming, every other field binds only to a key spelled exactly like the
     * field, case included, such as NEYInlifeButtonText.
     */
    @SerializedName("NEY-Inlive")
    private String NEYInlive;

    private String NEYInlifeDate;

    private String contractEndDate;

    private String cancellationDate;

    private String originalContractEndDate;

    private String currentContractEndDate;

    /**
     * Held as a String rather than a boolean, so its value is whatever text the input holds, and a
     * missing key leaves null.
     */
    private String hasActiveARP;

    private String prolongationType;

    private String markerSOC;

    private String eligibilityStatus;

    public String getNextSubsidyDate() {
        return nextSubsidyDate;
    }

    public String getNEYInlifeButtonLink() {
        return NEYInlifeButtonLink;
    }

    public String getInlifeNEY_SOC_EndDate() {
        return inlifeNEY_SOC_EndDate;
    }

    public String getNextCancellationDate() {
        return nextCancellationDate;
    }

    public String getNEYInlifeButtonText() {
        return NEYInlifeButtonText;
    }

    public String getLastSubsidyDate() {
        return lastSubsidyDate;
    }

    public String getNEYInlive() {
        return NEYInlive;
    }

    public String getContractEndDate() {
        return contractEndDate;
    }

    public String getCancellationDate() {
        return cancellationDate;
    }

    public String getCurrentContractEndDate() {
        return currentContractEndDate;
    }

    public String getHasActiveARP() {
        return hasActiveARP;
    }

    public String getOriginalContractEndDate() {
        return originalContractEndDate;
    }

    public String getProlongationType() {
        return prolongationType;
    }

    public String getEligibilityStatus() {
        return eligibilityStatus;
    }

    public String getNEYInlifeDate() {
        return NEYInlifeDate;
    }

    public String getMarkerSOC() {
        return markerSOC;
    }
}
