/*
 * A name and value pair of strings, mapped from JSON or built with the chained builder.
 */
package com.brasalio.sellanor.dsl.tariff.model;

import com.google.gson.annotations.SerializedName;

public class CharacteristicValue {

    public String getName() {
        return mName;
    }

    public String getValue() {
        return mValue;
    }

    @SerializedName("name")
    private String mName;


    @SerializedName("value")
    private String mValue;


    public static class Builder {
        private String mName;
        private String mValue;


        public Builder withName(String name) {
            mName = name;
            return this;
        }

        public Builder withValue(String value) {
            mValue = value;
            return this;
        }


        /**
         * Fields never set on the builder come out null; neither string is checked.
         */
        public CharacteristicValue build() {
            CharacteristicValue characteristicValue = new CharacteristicValue();
            characteristicValue.mName = mName;
            characteristicValue.mValue = mValue;
            return characteristicValue;
        }
    }

}
