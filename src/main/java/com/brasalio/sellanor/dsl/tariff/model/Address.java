/*
 * Postal address of a site, made of eight string fields that Gson maps from JSON keys or the
 * fluent builder sets. The class has no getters, so its values are reached only through its
 * builder and serialization.
 */
package com.brasalio.sellanor.dsl.tariff.model;

import com.google.gson.annotations.SerializedName;

public class Address {
    /**
     * Kept as the string received; nothing here computes or checks this hash.
     */
    @SerializedName("addressHashCode")
    private String mAddressHashCode;
    @SerializedName("city")
    private String mCity;
    @SerializedName("country")
    private String mCountry;
    @SerializedName("countryCode")
    private String mCountryCode;
    @SerializedName("postCode")
    private String mPostCode;
    @SerializedName("street")
    private String mStreet;
    @SerializedName("streetNumber")
    private String mStreetNumber;
    /**
     * Free text; no set of allowed values is enforced here.
     */
    @SerializedName("type")
    private String mType;

    /**
     * Each with-method stores one value and returns the same builder so calls chain. Fields never
     * set stay null. A later call for the same field overwrites the earlier value.
     */
    public static class Builder {
        private String mAddressHashCode;
        private String mCity;
        private String mCountry;
        private String mCountryCode;
        private String mPostCode;
        private String mStreet;
        private String mStreetNumber;
        private String mType;

        public Builder withAddressHashCode(String addressHashCode) {
            mAddressHashCode = addressHashCode;
            return this;
        }

        public Builder withCity(String city) {
            mCity = city;
            return this;
        }

        public Builder withCountry(String country) {
            mCountry = country;
            return this;
        }

        public Builder withCountryCode(String countryCode) {
            mCountryCode = countryCode;
            return this;
        }

        public Builder withPostCode(String postCode) {
            mPostCode = postCode;
            return this;
        }

        public Builder withStreet(String street) {
            mStreet = street;
            return this;
        }

        public Builder withStreetNumber(String streetNumber) {
            mStreetNumber = streetNumber;
            return this;
        }

        public Builder withType(String type) {
            mType = type;
            return this;
        }

        /**
         * Copies all eight current values into a new Address. The builder keeps its values, so
         * calling build again yields another instance with the same contents.
         */
        public Address build() {
            Address address = new Address();
            address.mAddressHashCode = mAddressHashCode;
            address.mCity = mCity;
            address.mCountry = mCountry;
            address.mCountryCode = mCountryCode;
            address.mPostCode = mPostCode;
            address.mStreet = mStreet;
            address.mStreetNumber = mStreetNumber;
            address.mType = mType;
            return address;
        }
    }
}
