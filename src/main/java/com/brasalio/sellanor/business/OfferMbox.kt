/*
 * Gson model that maps the JSON keys mboxName and priority; each field stays null when its key is
 * absent.
 */
package com.brasalio.sellanor.business

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OfferMbox {
    @SerializedName("mboxName")
    @Expose
    var mboxName: String? = null

    @SerializedName("priority")
    @Expose
    var priority: Int? = null
}
