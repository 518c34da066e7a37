/*
 * Contract timing data: the duration and the sign, start, end and last-notification dates. Each is
 * kept as the raw string from JSON or from the builder. Nothing here parses them, so callers must
 * interpret the date and duration formats themselves.
 */
package com.brasalio.sellanor.dsl.tariff.model;

import com.google.gson.annotations.SerializedName;

public class ContractDetails {

    public String getDuration() {
        return mDuration;
    }

    public String getEndDate() {
        return mEndDate;
    }

    public String getLastNotificationDate() {
        return mLastNotificationDate;
    }

    public String getSignDate() {
        return mSignDate;
    }

    public String getStartDate() {
        return mStartDate;
    }

    /**
     * The duration stays a string; its unit and format come from the data, not from this class.
     */
    @SerializedName("duration")
    private String mDuration;

    @SerializedName("endDate")
    private String mEndDate;

    @SerializedName("lastNotificationDate")
    private String mLastNotificationDate;

    @SerializedName("signDate")
    private String mSignDate;

    @SerializedName("startDate")
    private String mStartDate;


    /**
     * Chained setters for the five values; setting the same field twice keeps the last value.
     */
    public static class Builder {
        private String mDuration;
        private String mEndDate;
        private String mLastNotificationDate;
        private String mSignDate;
        private String mStartDate;

        public Builder withDuration(String duration) {
            mDuration = duration;
            return this;
        }

        public Builder withEndDate(String endDate) {
            mEndDate = endDate;
            return this;
        }

        public Builder withLastNotificationDate(String lastNotificationDate) {
            mLastNotificationDate = lastNotificationDate;
            return this;
        }

        public Builder withSignDate(String signDate) {
            mSignDate = signDate;
            return this;
        }

        public Builder withStartDate(String startDate) {
            mStartDate = startDate;
            return this;
        }

        /**
         * Copies all five values into a new object; a field left unset on the builder is null in
         * the result, and so is its getter.
         */
        public ContractDetails build() {
            ContractDetails contractDetails = new ContractDetails();
            contractDetails.mDuration = mDuration;
            contractDetails.mEndDate = mEndDate;
            contractDetails.mLastNotificationDate = mLastNotificationDate;
            contractDetails.mSignDate = mSignDate;
            contractDetails.mStartDate = mStartDate;
            return contractDetails;
        }
    }
}
