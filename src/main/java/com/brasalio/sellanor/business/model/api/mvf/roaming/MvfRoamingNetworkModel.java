/*
 * Holds the details of one roaming network: operator, partner flag, pricing, country texts, a
 * suggestion status, and lists of integer identifiers for bookable and booked options. It only
 * stores values; no method derives or checks anything. The nested PricingInfo carries separate
 * voice and data strings.
 */
package com.brasalio.sellanor.business.model.api.mvf.roaming;

import com.brasalio.sellanor.mvf.roaming.api_model.MvfRoamingSuggestionStatusModel;

import java.util.ArrayList;

public class MvfRoamingNetworkModel {

    private String operator;
    /**
     * Boxed Boolean, so null stays distinct from false; unboxing it into a plain boolean throws
     * when it is null.
     */
    private Boolean partnerNetwork;
    /**
     * PricingInfo is a non-static inner class, so code that creates one with new needs an
     * enclosing instance, written as network.new PricingInfo().
     */
    private PricingInfo pricingInfo;
    private String countryName;
    private String countryGreeting;
    private MvfRoamingSuggestionStatusModel suggestionStatus;
    /**
     * Both option lists hold integer identifiers only, with no lookup here. They are stored and
     * returned by reference, so edits made through the getters change this model.
     */
    private ArrayList<Integer> bookableOptions;
    private ArrayList<Integer> bookedOptions;

    /**
     * Getter
     *
     */
    public ArrayList<Integer> getBookableOptions() {
        return bookableOptions;
    }

    public ArrayList<Integer> getBookedOptions() {
        return bookedOptions;
    }

    public PricingInfo getPricingInfo() {
        return pricingInfo;
    }

    public Boolean getPartnerNetwork() {
        return partnerNetwork;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCountryGreeting() {
        return countryGreeting;
    }

    public String getOperator() {
        return operator;
    }

    public MvfRoamingSuggestionStatusModel getSuggestionStatus() {
        return suggestionStatus;
    }

    /**
     * Setter
     *
     */
    public void setBookableOptions(ArrayList<Integer> bookableOptions) {
        this.bookableOptions = bookableOptions;
    }

    public void setBookedOptions(ArrayList<Integer> bookedOptions) {
        this.bookedOptions = bookedOptions;
    }

    public void setPricingInfo(PricingInfo pricingInfo) {
        this.pricingInfo = pricingInfo;
    }

    public void setPartnerNetwork(Boolean partnerNetwork) {
        this.partnerNetwork = partnerNetwork;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setCountryGreeting(String countryGreeting) {
        this.countryGreeting = countryGreeting;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setSuggestionStatus(MvfRoamingSuggestionStatusModel suggestionStatus) {
        this.suggestionStatus = suggestionStatus;
    }

    /**
     * Subclass PricingInfo
     *
     */
    public class PricingInfo {

        /**
         * Both values are kept as plain strings, with no numeric parsing or currency handling in
         * this class.
         */
        private String voice;
        private String data;

        public String getData() {
            return data;
        }

        public String getVoice() {
            return voice;
        }

        public void setData(String data) {
            this.data = data;
        }

        public void setVoice(String voice) {
            this.voice = voice;
        }

    }
}
