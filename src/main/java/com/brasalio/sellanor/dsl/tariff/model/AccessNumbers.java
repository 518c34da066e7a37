/*
 * Holds a line's local area code plus lists of main and additional phone numbers. Gson fills it
 * from JSON through the serialized names, or the nested builder assembles it.
 */
package com.brasalio.sellanor.dsl.tariff.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AccessNumbers {


    @SerializedName("localAreaCode")
    private String mLocalAreaCode;

    public List<PhoneNumber> getPhoneNumbers() {
        return mPhoneNumbers;
    }

    /**
     * Only Gson fills this list; the builder never sets it, so for built instances this returns
     * null.
     */
    public List<PhoneNumber> getmAdditionalNumbers() {
        return mAdditionalNumbers;
    }

    @SerializedName("phoneNumbers")
    private List<PhoneNumber> mPhoneNumbers;

    @SerializedName("additionalNumbers")
    private List<PhoneNumber> mAdditionalNumbers;


    public static class Builder {
        private String mLocalAreaCode;
        private List<PhoneNumber> mPhoneNumbers;

        public Builder withLocalAreaCode(String localAreaCode) {
            mLocalAreaCode = localAreaCode;
            return this;
        }

        public Builder withPhoneNumbers(List<PhoneNumber> phoneNumberList) {
            mPhoneNumbers = phoneNumberList;
            return this;
        }


        /**
         * Copies the area code and the main number list by reference into a new instance;
         * additional numbers stay null.
         */
        public AccessNumbers build() {
            AccessNumbers accessNumbers = new AccessNumbers();
            accessNumbers.mLocalAreaCode = mLocalAreaCode;
            accessNumbers.mPhoneNumbers = mPhoneNumbers;
            return accessNumbers;
        }
    }

}
