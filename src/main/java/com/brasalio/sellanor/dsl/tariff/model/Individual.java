/*
 * A person's family name and first name, read from JSON or set through the builder.
 */
package com.brasalio.sellanor.dsl.tariff.model;

import com.google.gson.annotations.SerializedName;

public class Individual {

    @SerializedName("familyName")
    private String mFamilyName;

    public String getFamilyName() {
        return mFamilyName;
    }

    public String getFirstName() {
        return mFirstName;
    }

    @SerializedName("firstName")
    private String mFirstName;


    /**
     * Chained setters; calling one twice keeps the last value given.
     */
    public static class Builder {
        private String mFamilyName;
        private String mFirstName;


        public Builder withFamilyName(String familyName) {
            mFamilyName = familyName;
            return this;
        }


        public Builder withFirstName(String firstName) {
            mFirstName = firstName;
            return this;
        }


        /**
         * Returns a new instance in which unset names are null, so code that joins the two names
         * into a full name must handle null parts.
         */
        public Individual build() {
            Individual individual = new Individual();
            individual.mFamilyName = mFamilyName;
            individual.mFirstName = mFirstName;
            return individual;
        }
    }

}
