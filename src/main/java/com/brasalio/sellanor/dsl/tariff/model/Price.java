/*
 * Holds the four string fields of a JSON price object. Gson fills them through the serialized
 * names, or the nested Builder collects values and copies them onto a new Price in build().
 * Instances expose only getters, so their fields are not reassigned from outside once built.
 */
package com.brasalio.sellanor.dsl.tariff.model;

import com.google.gson.annotations.SerializedName;

public class Price {

    /**
     * Gson matches the JSON key "name" to this field; a key absent from the input leaves the field
     * null.
     */
    @SerializedName("name")
    private String mName;
    @SerializedName("pricingStructureName")
    private String mPricingStructureName;
    @SerializedName("productName")
    private String mProductName;
    @SerializedName("type")
    private String mType;

    public String getName() {
        return mName;
    }

    public String getPricingStructureName() {
        return mPricingStructureName;
    }

    public String getProductName() {
        return mProductName;
    }

    public String getType() {
        return mType;
    }

    public static class Builder {

        private String mName;
        private String mPricingStructureName;
        private String mProductName;
        private String mType;

        public Builder withName(String name) {
            mName = name;
            return this;
        }

        public Builder withPricingStructureName(String pricingStructureName) {
            mPricingStructureName = pricingStructureName;
            return this;
        }

        public Builder withProductName(String productName) {
            mProductName = productName;
            return this;
        }

        public Builder withType(String type) {
            mType = type;
            return this;
        }

        /**
         * Each call creates a fresh Price from the builder's current values, so one builder can
         * produce several instances; fields never set stay null.
         */
        public Price build() {
            Price price = new Price();
            price.mName = mName;
            price.mPricingStructureName = mPricingStructureName;
            price.mProductName = mProductName;
            price.mType = mType;
            return price;
        }

    }

}
