/*
 * Describes a subscription-level product record that Gson reads from JSON or that the Builder
 * assembles. It carries codes, names, characteristic values and a list of Products that may
 * themselves nest. Values flow from the with-methods into the builder's fields, and build() copies
 * them onto a new instance, which then exposes only getters.
 */
package com.brasalio.sellanor.dsl.tariff.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductSubscription {

    @SerializedName("characteristicValue")
    private List<CharacteristicValue> mCharacteristicValue;
    @SerializedName("code")
    private String mCode;
    @SerializedName("name")
    private String mName;
    @SerializedName("product")
    private List<Product> mProduct;
    /**
     * Boxed Boolean, so a missing JSON key stays null rather than becoming false.
     */
    @SerializedName("regioFee")
    private Boolean mRegioFee;
    @SerializedName("serialNumber")
    private String mSerialNumber;
    @SerializedName("specification")
    private String mSpecification;

    public List<CharacteristicValue> getCharacteristicValue() {
        return mCharacteristicValue;
    }

    public String getCode() {
        return mCode;
    }

    public String getName() {
        return mName;
    }

    public List<Product> getProduct() {
        return mProduct;
    }

    /**
     * Can return null; unboxing the result straight into a boolean throws NullPointerException
     * when the key was absent.
     */
    public Boolean getRegioFee() {
        return mRegioFee;
    }

    public String getSerialNumber() {
        return mSerialNumber;
    }

    public String getSpecification() {
        return mSpecification;
    }

    public static class Builder {

        private List<CharacteristicValue> mCharacteristicValue;
        private String mCode;
        private String mName;
        private List<Product> mProduct;
        private Boolean mRegioFee;
        private String mSerialNumber;
        private String mSpecification;

        public Builder withCharacteristicValue(List<CharacteristicValue> characteristicValue) {
            mCharacteristicValue = characteristicValue;
            return this;
        }

        public Builder withCode(String code) {
            mCode = code;
            return this;
        }

        public Builder withName(String name) {
            mName = name;
            return this;
        }

        /**
         * Stores the given list reference without copying; later edits to that list are visible in
         * any instance built from this builder.
         */
        public Builder withProduct(List<Product> product) {
            mProduct = product;
            return this;
        }

        public Builder withRegioFee(Boolean regioFee) {
            mRegioFee = regioFee;
            return this;
        }

        public Builder withSerialNumber(String serialNumber) {
            mSerialNumber = serialNumber;
            return this;
        }

        public Builder withSpecification(String specification) {
            mSpecification = specification;
            return this;
        }

        /**
         * Can be called more than once; every call returns a new object holding the builder's
         * current values, with unset fields left null.
         */
        public ProductSubscription build() {
            ProductSubscription productSubscription = new ProductSubscription();
            productSubscription.mCharacteristicValue = mCharacteristicValue;
            productSubscription.mCode = mCode;
            productSubscription.mName = mName;
            productSubscription.mProduct = mProduct;
            productSubscription.mRegioFee = mRegioFee;
            productSubscription.mSerialNumber = mSerialNumber;
            productSubscription.mSpecification = mSpecification;
            return productSubscription;
        }

    }

}
