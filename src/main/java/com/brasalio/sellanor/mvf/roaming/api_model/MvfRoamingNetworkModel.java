/*
 * Plain holder for one roaming network: the option numbers that can be booked and those already
 * booked, data and voice prices, whether it is a partner network, the country name and greeting,
 * the operator name and a suggestion status. No field has a default, so each getter returns null
 * until its setter has run.
 */
package com.brasalio.sellanor.mvf.roaming.api_model;

import java.util.ArrayList;

public class MvfRoamingNetworkModel {

    private ArrayList<Integer> bookableOptions;
    private ArrayList<Integer> bookedOptions;
    private PricingInfo pricingInfo;
    /**
     * A Boolean wrapper that may be null; using it directly in a condition unboxes it and throws
     * NullPointerException when it is null.
     */
    private Boolean partnerNetwork;
    private String countryName;
    private String countryGreeting;
    private String operator;
    private MvfRoamingSuggestionStatusModel suggestionStatus;

    public ArrayList<Integer> getBookableOptions() {
        return bookableOptions;
    }

    public void setBookableOptions(ArrayList<Integer> bookableOptions) {
        this.bookableOptions = bookableOptions;
    }

    public ArrayList<Integer> getBookedOptions() {
        return bookedOptions;
    }

    public void setBookedOptions(ArrayList<Integer> bookedOptions) {
        this.bookedOptions = bookedOptions;
    }

    public PricingInfo getPricingInfo() {
        return pricingInfo;
    }

    public void setPricingInfo(PricingInfo pricingInfo) {
        this.pricingInfo = pricingInfo;
    }

    public Boolean getPartnerNetwork() {
        return partnerNetwork;
    }

    public void setPartnerNetwork(Boolean partnerNetwork) {
        this.partnerNetwork = partnerNetwork;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getCountryGreeting() {
        return countryGreeting;
    }

    public void setCountryGreeting(String countryGreeting) {
        this.countryGreeting = countryGreeting;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public MvfRoamingSuggestionStatusModel getSuggestionStatus() {
        return suggestionStatus;
    }

    public void setSuggestionStatus(MvfRoamingSuggestionStatusModel suggestionStatus) {
        this.suggestionStatus = suggestionStatus;
    }

    /**
     * A non-static inner class, so creating one with new needs an enclosing network instance,
     * written as network.new PricingInfo(). It holds the data and voice prices as text.
     */
    public class PricingInfo {

        private String data;
        private String voice;

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }

        public String getVoice() {
            return voice;
        }

        public void setVoice(String voice) {
            this.voice = voice;
        }
    }
}
