/*
 * Carries display data for roaming in one country: texts for data, voice and combined use, an
 * image, an optional status message with its header, and the booked and bookable package lists.
 * Every field is plain state set and read through accessors, with no checks or defaults beyond
 * Java's null and false.
 */
package com.brasalio.sellanor.business.model.service.mvf.roaming;

import com.brasalio.sellanor.business.model.api.mvf.roaming.MvfRoamingPackageModel;

import java.util.ArrayList;

public class MvfRoamingDetailsServiceModel {
    private String imageUrl;
    /**
     * A switch separate from statusMessage; the getter returns the message text whether or not
     * this flag is set.
     */
    private boolean showStatusMessage;
    private String dataInfo;
    private String countryName;
    private String statusMessage;
    private String statusMessageHeader;
    private String voiceInfo;
    /**
     * Sits beside dataInfo and voiceInfo; nothing here links it to the combined flag, so callers
     * decide which text to use.
     */
    private String combinedInfo;
    private ArrayList<MvfRoamingPackageModel> bookedOptions;
    private ArrayList<MvfRoamingPackageModel> bookableOptions;
    private boolean combined;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    public boolean isShowStatusMessage() {
        return showStatusMessage;
    }

    public void setShowStatusMessage(boolean showStatusMessage) {
        this.showStatusMessage = showStatusMessage;
    }

    public String getDataInfo() {
        return dataInfo;
    }

    public void setDataInfo(String dataInfo) {
        this.dataInfo = dataInfo;
    }

    public String getCountryName() {
        return countryName;
    }

    /**
     * The parameter name differs from the field, but the value is stored as countryName unchanged.
     */
    public void setCountryName(String name) {
        this.countryName = name;
    }

    public String getStatusMessageHeader() {
        return statusMessageHeader;
    }

    public void setStatusMessageHeader(String statusMessageHeader) {
        this.statusMessageHeader = statusMessageHeader;
    }

    public String getVoiceInfo() {
        return voiceInfo;
    }

    public void setVoiceInfo(String voiceInfo) {
        this.voiceInfo = voiceInfo;
    }

    public boolean isCombined() {
        return combined;
    }

    public void setCombined(boolean combined) {
        this.combined = combined;
    }

    public ArrayList<MvfRoamingPackageModel> getBookedOptions() {
        return bookedOptions;
    }

    /**
     * Keeps the list reference as given, with no copy, so the caller and this model share one
     * list.
     */
    public void setBookedOptions(ArrayList<MvfRoamingPackageModel> bookedOptions) {
        this.bookedOptions = bookedOptions;
    }

    public ArrayList<MvfRoamingPackageModel> getBookableOptions() {
        return bookableOptions;
    }

    public void setBookableOptions(ArrayList<MvfRoamingPackageModel> bookableOptions) {
        this.bookableOptions = bookableOptions;
    }

    public String getCombinedInfo() {
        return combinedInfo;
    }

    public void setCombinedInfo(String combinedInfo) {
        this.combinedInfo = combinedInfo;
    }
}
