/*
 * Gson model for the home nudge: offer mboxes, an enable flag defaulting to false, and a caching
 * time defaulting to 0.
 */
package com.brasalio.sellanor.vf.nudge.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.brasalio.sellanor.business.OfferMbox

class HomeNudge{
    @SerializedName("offerMboxs")
    @Expose
    var offerMboxs: List<OfferMbox>? = null

    @SerializedName("enable")
    @Expose
    var enable: Boolean? = false

    /**
     * The JSON key cachingTime fills the lowercase-t property.
     */
    @SerializedName("cachingTime")
    @Expose
    var cachingtime: Int? = 0

}
