/*
 * Account id and customer class strings read from JSON; the class has no accessors.
 */
package com.brasalio.sellanor.dsl.tariff.model;

import com.google.gson.annotations.SerializedName;

public class Details {
    @SerializedName("accountId")
    private String mAccountId;

    @SerializedName("customerClass")
    private String mCustomerClass;


}
