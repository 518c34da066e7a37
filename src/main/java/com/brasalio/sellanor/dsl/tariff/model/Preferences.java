/*
 * Three indicator flags, for advertising, marketing use of the phone and personal data evaluation.
 * Each is read from JSON or set through the builder.
 */
package com.brasalio.sellanor.dsl.tariff.model;

import com.google.gson.annotations.SerializedName;

public class Preferences {
    /**
     * Boxed Booleans keep a third state, null, for a flag the JSON leaves out, so unboxing one
     * without a null check can throw.
     */
    @SerializedName("advertisingIndicator")
    private Boolean mAdvertisingIndicator;
    @SerializedName("marketingUsePhoneIndicator")
    private Boolean mMarketingUsePhoneIndicator;
    @SerializedName("personalDataEvalIndicator")
    private Boolean mPersonalDataEvalIndicator;

    public Boolean getAdvertisingIndicator() {
        return mAdvertisingIndicator;
    }

    public Boolean getMarketingUsePhoneIndicator() {
        return mMarketingUsePhoneIndicator;
    }

    public Boolean getPersonalDataEvalIndicator() {
        return mPersonalDataEvalIndicator;
    }

    /**
     * Each with-method overwrites one flag and returns this builder so calls chain.
     */
    public static class Builder {
        private Boolean mAdvertisingIndicator;
        private Boolean mMarketingUsePhoneIndicator;
        private Boolean mPersonalDataEvalIndicator;

        public Builder withAdvertisingIndicator(Boolean advertisingIndicator) {
            mAdvertisingIndicator = advertisingIndicator;
            return this;
        }

        public Builder withMarketingUsePhoneIndicator(Boolean marketingUsePhoneIndicator) {
            mMarketingUsePhoneIndicator = marketingUsePhoneIndicator;
            return this;
        }

        public Builder withPersonalDataEvalIndicator(Boolean personalDataEvalIndicator) {
            mPersonalDataEvalIndicator = personalDataEvalIndicator;
            return this;
        }

        /**
         * Creates a new instance per call holding the builder's three current values, including
         * any nulls.
         */
        public Preferences build() {
            Preferences preferences = new Preferences();
            preferences.mAdvertisingIndicator = mAdvertisingIndicator;
            preferences.mMarketingUsePhoneIndicator = mMarketingUsePhoneIndicator;
            preferences.mPersonalDataEvalIndicator = mPersonalDataEvalIndicator;
            return preferences;
        }
    }
}
