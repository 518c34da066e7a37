/*
 * Carries contract data as plain strings, filled in reflectively during deserialization, since the
 * class assigns none of its fields and offers only getters. Dates stay unparsed text, so any
 * comparison or formatting happens in the caller.
 */
package com.brasalio.sellanor.mvf.tariff.api_model.tariff_new;

import com.google.gson.annotations.SerializedName;
import com.brasalio.sellanor.business.model.core.MvfBaseModel;

/**
 * Modelklasse für den Contract
 */
public class MvfTariffContractModel extends MvfBaseModel {

    private String contractEndDate;
    private String cancellationDate;
    private String originalContractEndDate;
    private String currentContractEndDate;
    private String prolongationType;
    /**
     * These three names start with upper-case letters, so under Gson's default naming the JSON
     * keys must match that casing exactly.
     */
    private String NEYInlifeButtonLink;
    private String NEYInlifeDate;
    private String NEYInlifeButtonText;
    /**
     * The JSON key contains a hyphen, which cannot appear in a Java identifier, so the annotation
     * binds that key to this field; every other field binds under its own name by Gson's default.
     */
    @SerializedName("NEY-Inlive")
    private String NEYInlive;
    private String inlifeNEY_SOC_EndDate;
    private String nextCancellationDate;
    private String eligibilityStatus;
    private String lastSubsidyDate;
    private String nextSubsidyDate;
    /**
     * Holds text rather than a boolean, so callers compare the string and get null when the key is
     * absent.
     */
    private String hasActiveARP;
    private String markerSOC;

    // Getter
    public String getContractEndDate() {
        return contractEndDate;
    }
    public String getCancellationDate() {
        return cancellationDate;
    }
    public String getOriginalContractEndDate() {
        return originalContractEndDate;
    }
    public String getCurrentContractEndDate() {
        return currentContractEndDate;
    }
    public String getProlongationType() {
        return prolongationType;
    }
    public String getNEYInlifeButtonLink(){
        return NEYInlifeButtonLink;
    }
    public String getNEYInlifeDate(){
        return NEYInlifeDate;
    }
    public String getNEYInlifeButtonText(){
        return NEYInlifeButtonText;
    }
    public String getNEYInlive(){
        return NEYInlive;
    }
    public String getInlifeNEY_SOC_EndDate(){
        return inlifeNEY_SOC_EndDate;
    }
    public String getNextCancellationDate(){
        return nextCancellationDate;
    }
    public String getEligibilityStatus() {
        return eligibilityStatus;
    }
    public String getLastSubsidyDate() {
        return lastSubsidyDate;
    }
    public String getNextSubsidyDate() {
        return nextSubsidyDate;
    }
    public String getHasActiveARP() {
        return hasActiveARP;
    }
    public String getMarkerSOC() {
        return markerSOC;
    }

}
