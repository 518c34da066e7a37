/*
 * Carries one details string about a detached house, set by Gson or the builder; there is no
 * getter.
 */
package com.brasalio.sellanor.dsl.tariff.model;

import com.google.gson.annotations.SerializedName;

public class DetachedHouse {

    @SerializedName("details")
    private String mDetails;

    public static class Builder {
        private String mDetails;

        public Builder withDetails(String details) {
            mDetails = details;
            return this;
        }

        /**
         * Returns a new instance holding the builder's current string, or null if it was never
         * set.
         */
        public DetachedHouse build() {
            DetachedHouse detachedHouse = new DetachedHouse();
            detachedHouse.mDetails = mDetails;
            return detachedHouse;
        }
    }
}
