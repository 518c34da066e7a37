/*
 * Models a product entry that Gson fills from JSON by the serialized names or that the Builder
 * assembles. A product can hold a Price and a list of further Products, so products nest to any
 * depth. The Builder gathers values through chained with-methods, and build() assigns them to a
 * new Product, which then offers only getters. Lists pass by reference in both directions, so
 * changes made through a caller's list show up in every product built from it.
 */
package com.brasalio.sellanor.dsl.tariff.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Product {

    @SerializedName("characteristicValue")
    private List<CharacteristicValue> mCharacteristicValue;
    @SerializedName("code")
    private String mCode;
    @SerializedName("duration")
    private String mDuration;
    /**
     * Duration and end date are kept as raw strings; nothing here parses or checks their format.
     */
    @SerializedName("endDate")
    private String mEndDate;
    @SerializedName("name")
    private String mName;
    @SerializedName("price")
    private Price mPrice;
    /**
     * Child products stored under the same JSON key "product"; null when the key is absent, and
     * each child may carry its own list again.
     */
    @SerializedName("product")
    private List<Product> mProduct;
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

    public String getDuration() {
        return mDuration;
    }

    public String getEndDate() {
        return mEndDate;
    }

    public String getName() {
        return mName;
    }

    public Price getPrice() {
        return mPrice;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that modifies it changes this
     * product.
     */
    public List<Product> getProduct() {
        return mProduct;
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
        private String mDuration;
        private String mEndDate;
        private String mName;
        private Price mPrice;
        private List<Product> mProduct;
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

        public Builder withDuration(String duration) {
            mDuration = duration;
            return this;
        }

        public Builder withEndDate(String endDate) {
            mEndDate = endDate;
            return this;
        }

        public Builder withName(String name) {
            mName = name;
            return this;
        }

        public Builder withPrice(Price price) {
            mPrice = price;
            return this;
        }

        public Builder withProduct(List<Product> product) {
            mProduct = product;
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
         * Assigns the builder's references as they are, so two products built from one builder
         * share the same lists and Price; fields never set stay null.
         */
        public Product build() {
            Product product = new Product();
            product.mCharacteristicValue = mCharacteristicValue;
            product.mCode = mCode;
            product.mDuration = mDuration;
            product.mEndDate = mEndDate;
            product.mName = mName;
            product.mPrice = mPrice;
            product.mProduct = mProduct;
            product.mSerialNumber = mSerialNumber;
            product.mSpecification = mSpecification;
            return product;
        }

    }

}
