/*
 * Holds service settings that Gson fills from JSON through the serialized names. Unlike the
 * builder-based models, it is a plain mutable bean, and its setters can change any field after
 * deserialization.
 */
package com.brasalio.sellanor.dsl.tariff.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Services
{
    @SerializedName( "connectionClass" )
    private String mConnectionClass;

    @SerializedName( "fnProducts" )
    private List<FnProduct> mFnProducts;

    /**
     * Boxed Booleans stay null when their key is missing, so callers must check for null before
     * unboxing.
     */
    @SerializedName( "hasBookedTV" )
    private Boolean mHasBookedTV;

    @SerializedName( "hasMailAccount" )
    private Boolean mHasMailAccount;

    @SerializedName( "invoiceDeliveryType" )
    private String mInvoiceDeliveryType;

    public String getConnectionClass()
    {
        return mConnectionClass;
    }

    public void setConnectionClass( String connectionClass )
    {
        mConnectionClass = connectionClass;
    }

    public List<FnProduct> getFnProducts()
    {
        return mFnProducts;
    }

    /**
     * Keeps the caller's list reference rather than a copy; later changes to that list also change
     * this object.
     */
    public void setFnProducts( List<FnProduct> fnProducts )
    {
        mFnProducts = fnProducts;
    }


    public Boolean getHasBookedTV()
    {
        return mHasBookedTV;
    }

    public void setHasBookedTV( Boolean hasBookedTV )
    {
        mHasBookedTV = hasBookedTV;
    }

    public Boolean getHasMailAccount()
    {
        return mHasMailAccount;
    }

    public void setHasMailAccount( Boolean hasMailAccount )
    {
        mHasMailAccount = hasMailAccount;
    }

    public String getInvoiceDeliveryType()
    {
        return mInvoiceDeliveryType;
    }

    public void setInvoiceDeliveryType( String invoiceDeliveryType )
    {
        mInvoiceDeliveryType = invoiceDeliveryType;
    }


}
