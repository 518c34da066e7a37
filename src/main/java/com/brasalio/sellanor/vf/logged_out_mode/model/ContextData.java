/*
 * Holds six offer-tracking strings read from dotted keys. Gson binds each key to a camel-case
 * field that has a getter only.
 */
package com.brasalio.sellanor.vf.logged_out_mode.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ContextData implements Serializable {

    /**
     * A dotted key is not a legal Java identifier, so this annotation is what routes a JSON entry
     * named "vf.Action" into vfAction; renaming the field is harmless, changing the string is not.
     */
    @SerializedName("vf.Action")
    private String vfAction;

    @SerializedName("vf.event.OfferShow")
    private String vfEventOfferShow;

    @SerializedName("vf.OfferID")
    private String vfOfferID;

    @SerializedName("vf.OfferName")
    private String vfOfferName;

    @SerializedName("vf.OfferType")
    private String vfOfferType;

    @SerializedName("vf.OfferSource")
    private String vfOfferSource;

    public String getVfAction() {
        return vfAction;
    }

    public String getVfEventOfferShow() {
        return vfEventOfferShow;
    }

    public String getVfOfferID() {
        return vfOfferID;
    }

    public String getVfOfferName() {
        return vfOfferName;
    }

    public String getVfOfferType() {
        return vfOfferType;
    }

    public String getVfOfferSource() {
        return vfOfferSource;
    }
}
