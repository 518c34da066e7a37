/*
 * Wraps the individual who owns the access, read from the JSON key "individual" or set through the
 * builder.
 */
package com.brasalio.sellanor.dsl.tariff.model;

import com.google.gson.annotations.SerializedName;

public class AccessOwner {

    @SerializedName("individual")
    private Individual mIndividual;

    public static class Builder {
        private Individual mIndividual;

        public Builder withIndividual(Individual individual) {
            mIndividual = individual;
            return this;
        }

        /**
         * Each call returns a new instance that shares the builder's Individual object.
         */
        public AccessOwner build() {
            AccessOwner accessOwner = new AccessOwner();
            accessOwner.mIndividual = mIndividual;
            return accessOwner;
        }
    }
}
