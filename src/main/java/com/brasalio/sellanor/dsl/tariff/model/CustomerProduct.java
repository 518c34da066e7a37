/*
 * Wraps one product subscription, taken from the JSON key productSubscription or supplied through
 * the builder.
 */
package com.brasalio.sellanor.dsl.tariff.model;

import com.google.gson.annotations.SerializedName;

public class CustomerProduct {

    public ProductSubscription getProductSubscription() {
        return mProductSubscription;
    }

    @SerializedName("productSubscription")
    private ProductSubscription mProductSubscription;


    public static class Builder {
        private ProductSubscription mProductSubscription;

        public Builder withProductSubscription(ProductSubscription productSubscription) {
            mProductSubscription = productSubscription;
            return this;
        }


        /**
         * Each built object points at the same subscription instance the builder holds, rather
         * than a copy.
         */
        public CustomerProduct build() {
            CustomerProduct customerProduct = new CustomerProduct();
            customerProduct.mProductSubscription = mProductSubscription;
            return customerProduct;
        }
    }

}
