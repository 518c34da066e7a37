/*
 * A phone number split into country code, local area code and subscriber number, each a separate
 * string from JSON or the builder. Nothing here joins the parts or checks their digits. Callers
 * combine them in order, for example "1", "555" and "0100".
 */
package com.brasalio.sellanor.dsl.tariff.model;

import com.google.gson.annotations.SerializedName;

public class PhoneNumber {

    public String getCountryCode() {
        return mCountryCode;
    }

    public String getLocalAreaCode() {
        return mLocalAreaCode;
    }

    public String getSubscriberNumber() {
        return mSubscriberNumber;
    }

    /**
     * The parts are strings, so leading zeros such as those in "0100" are kept.
     */
    @SerializedName("countryCode")
    private String mCountryCode;
    @SerializedName("localAreaCode")
    private String mLocalAreaCode;
    @SerializedName("subscriberNumber")
    private String mSubscriberNumber;


    /**
     * Chained setters for the three parts; unset parts stay null.
     */
    public static class Builder {
        private String mCountryCode;
        private String mLocalAreaCode;
        private String mSubscriberNumber;


        public Builder withCountryCode(String countryCode) {
            mCountryCode = countryCode;
            return this;
        }

        public Builder withLocalAreaCode(String localAreaCode) {
            mLocalAreaCode = localAreaCode;
            return this;
        }

        public Builder withSubscriberNumber(String subscriberNumber) {
            mSubscriberNumber = subscriberNumber;
            return this;
        }


        /**
         * Copies the three parts as given into a new instance, with no joining or validation.
         */
        public PhoneNumber build() {
            PhoneNumber phoneNumber = new PhoneNumber();
            phoneNumber.mCountryCode = mCountryCode;
            phoneNumber.mLocalAreaCode = mLocalAreaCode;
            phoneNumber.mSubscriberNumber = mSubscriberNumber;
            return phoneNumber;
        }
    }

}
